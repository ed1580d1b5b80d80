// Stand-in for the stark work-path helper.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;

public final class WorkPathUtil {
    public static String generateVideoFilePath(String src) {
        return FileUtil.generateFilePath("/work", "." + FileUtils.getFileExtension(src));
    }
}
