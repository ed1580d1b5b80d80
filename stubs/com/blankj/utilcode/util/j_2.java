// Stand-in for utilcode's file helper.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class j_2 {
    public static boolean delete(String path) { return path != null && new File(path).delete(); }

    public static String j(String path) {
        int dot = path.lastIndexOf('.');
        return dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1);
    }

    public static boolean a(String src, String dest) {
        try {
            File to = new File(dest);
            to.getParentFile().mkdirs();
            Files.copy(new File(src).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) { return false; }
    }
}
