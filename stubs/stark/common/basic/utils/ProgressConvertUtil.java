// Stand-in for the stark progress helper.
package stark.common.basic.utils;

public final class ProgressConvertUtil {
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
