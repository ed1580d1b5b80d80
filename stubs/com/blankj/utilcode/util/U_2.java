// Stand-in for utilcode's toast helper.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class U_2 {
    public static void c(int resId) { d(h_2.o().getString(resId)); }

    public static void d(String text) { Toast.makeText(h_2.o(), text, Toast.LENGTH_SHORT).show(); }
}
