package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.a_2;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        a_2.init(this);
    }
}
