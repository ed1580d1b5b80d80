// Stand-in for the stark file helper.
package stark.common.basic.utils;

import com.blankj.utilcode.util.h_2;

import java.io.File;

public final class FileUtil {
    public static String generateFilePath(String folder, String ext) {
        File dir = new File(h_2.o().getFilesDir() + folder);
        dir.mkdirs();
        return dir + "/" + System.nanoTime() + ext;
    }
}
