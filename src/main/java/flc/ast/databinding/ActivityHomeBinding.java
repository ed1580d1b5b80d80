/*
 * Binding for the home layout that looks up no views, so the root passed in is not used.
 */
package flc.ast.databinding;

import android.view.View;

public class ActivityHomeBinding {
    public ActivityHomeBinding(View root) {
    }
}
