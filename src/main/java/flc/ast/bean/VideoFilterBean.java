/*
 * Filter entry for VideoFilterAdapter: a display name and a filter string fixed at construction,
 * plus a selection flag that starts false and sets the row's colour.
 */
package flc.ast.bean;

public class VideoFilterBean {
    private final String name, filter;
    private boolean selected;

    public VideoFilterBean(String icon, String name, String filter) {
        this.name = name;
        this.filter = filter;
    }

    public String getName() {
        return name;
    }

    public String getFilter() {
        return filter;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
