/*
 * Holds the preview image view, found once from the layout root at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import flc.ast.R;

public class ActivityPicPreviewBinding {
    public final ImageView ivImg;

    public ActivityPicPreviewBinding(View root) {
        ivImg = root.findViewById(R.id.ivImg);
    }
}
