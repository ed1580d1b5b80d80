/*
 * Appends a new, unselected ColorBean for the given colour string to the caller's list.
 */
package flc.ast.bean;

import java.util.List;

public final class ColorBeanUtil {
    public static void addColor(String color, List<ColorBean> list) {
        list.add(new ColorBean(color));
    }
}
