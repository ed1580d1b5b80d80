// Stand-in for the stark click filter: a tap within 500 ms of the last one counts as a fast click.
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
