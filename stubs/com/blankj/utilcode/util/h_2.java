// Stand-in for utilcode's misc helpers.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;

public final class h_2 {
    public static boolean J(Collection<?> c) { return c == null || c.isEmpty(); }

    public static Application o() { return ActivityThread.currentApplication(); }

    public static Bitmap a0(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean S(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        try (OutputStream out = new FileOutputStream(path)) { return bitmap.compress(format, 100, out); } catch (IOException e) {
            return false;
        }
    }
}
