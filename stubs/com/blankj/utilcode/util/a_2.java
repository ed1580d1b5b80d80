// Stand-in for utilcode's activity helper.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static Activity top() { return ACTIVITIES.get(ACTIVITIES.size() - 1); }

    public static boolean f(Class<? extends Activity> cls) {
        for (Activity a : ACTIVITIES) if (a.getClass() == cls) return true;
        return false;
    }

    public static void a(Class<? extends Activity> cls) {
        for (Activity a : ACTIVITIES) if (a.getClass() == cls) a.finish();
    }
}
