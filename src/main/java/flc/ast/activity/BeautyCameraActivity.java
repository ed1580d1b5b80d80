package flc.ast.activity;

import android.app.Activity;

public class BeautyCameraActivity extends Activity {
}
