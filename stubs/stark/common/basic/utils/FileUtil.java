// Stand-in for the stark file helper.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class FileUtil {
    public static String generateFilePath(String folder, String ext) {
        File dir = new File(Utils.getApp().getFilesDir() + folder);
        dir.mkdirs();
        return dir + "/" + System.nanoTime() + ext;
    }
}
