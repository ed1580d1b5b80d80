/*
 * Name and size pair shown by VisaListAdapter; the class never sets either field itself.
 */
package flc.ast.bean;

public class IdPhotoBean {
    private String name, size;

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }
}
