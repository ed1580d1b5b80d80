// Stand-in for utilcode's activity helper: tracks every activity of the app (from App), tells
// whether one of a class is open, and finishes those.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class a_2 implements Application.ActivityLifecycleCallbacks {
    static Application sApp;
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void init(Application app) {
        sApp = app;
        ACTIVITIES.clear();
        app.registerActivityLifecycleCallbacks(new a_2());
    }

    public static Activity top() {
        return ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    public static boolean f(Class<? extends Activity> cls) {
        for (Activity a : ACTIVITIES) if (a.getClass() == cls && !a.isFinishing()) return true;
        return false;
    }

    public static void a(Class<? extends Activity> cls) {
        for (Activity a : ACTIVITIES) if (a.getClass() == cls) a.finish();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        ACTIVITIES.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }
}
