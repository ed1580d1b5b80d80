// Stand-in for the stark permission helper.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.ActivityUtils;

public final class StkPermissionHelper {
    private static ACallback sPending;
    private final String[] mPermissions;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) { mPermissions = permissions; }

    public static StkPermissionHelper permission(String permission) {
        return new StkPermissionHelper(permission.equals("stark.permission.ACCESS_IMAGE_VIDEO")
                ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{permission});
    }

    public StkPermissionHelper reqPermissionDesc(String desc) { return this; }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Activity activity = ActivityUtils.getTopActivity();
        for (String p : mPermissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                sPending = mCallback;
                activity.requestPermissions(mPermissions, 1);
                return;
            }
        }
        mCallback.onGranted();
    }

    public static void onResult(int[] grantResults) {
        ACallback callback = sPending;
        sPending = null;
        for (int r : grantResults) if (r != PackageManager.PERMISSION_GRANTED) return;
        if (callback != null && grantResults.length > 0) callback.onGranted();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
