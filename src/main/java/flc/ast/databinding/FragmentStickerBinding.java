/*
 * Holds the sticker frame, the picture view that StickerFragment fills from the intent path, and
 * the save control that it wires to its click handler.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import flc.ast.R;

public class FragmentStickerBinding {
    public final FrameLayout flSticker;
    public final ImageView ivPic;
    public final View tvSave;

    public FragmentStickerBinding(View root) {
        flSticker = root.findViewById(R.id.flSticker);
        ivPic = root.findViewById(R.id.ivPic);
        tvSave = root.findViewById(R.id.tvSave);
    }
}
