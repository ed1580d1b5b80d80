/*
 * Binding for the picture-edit layout that looks up no views.
 */
package flc.ast.databinding;

import android.view.View;

public class ActivityPicEditBinding {
    public ActivityPicEditBinding(View root) {
    }
}
