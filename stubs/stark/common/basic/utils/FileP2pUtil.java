// Stand-in for the stark public-copy helper.
package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public final class FileP2pUtil {
    public static boolean copyPrivateImgToPublic(Context context, String path) {
        return copy(Environment.DIRECTORY_PICTURES, path);
    }

    public static boolean copyPrivateVideoToPublic(Context context, String path) {
        return copy(Environment.DIRECTORY_MOVIES, path);
    }

    private static boolean copy(String dir, String path) {
        return FileUtils.copy(path, Environment.getExternalStoragePublicDirectory(dir) + "/" + new File(path).getName());
    }
}
