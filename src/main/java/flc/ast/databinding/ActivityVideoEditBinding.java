/*
 * Looks up the views that VideoEditActivity copies into its public fields: the player, the
 * background frame, the text sticker and the crop frame. Each is found once from the layout root
 * and is null if the id is absent.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stark.imgedit.view.TextStickerView;
import stark.common.basic.view.CutView;

import flc.ast.R;

public class ActivityVideoEditBinding {
    public final StandardGSYVideoPlayer videoPlayer;
    public final FrameLayout flBg;
    public final TextStickerView textSticker;
    public final CutView cutView;

    public ActivityVideoEditBinding(View root) {
        videoPlayer = root.findViewById(R.id.videoPlayer);
        flBg = root.findViewById(R.id.flBg);
        textSticker = root.findViewById(R.id.textSticker);
        cutView = root.findViewById(R.id.cutView);
    }
}
