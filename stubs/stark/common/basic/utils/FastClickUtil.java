// Stand-in for the stark fast-click filter.
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {
    private static long sLast;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now - sLast < 500) return true;
        sLast = now;
        return false;
    }
}
