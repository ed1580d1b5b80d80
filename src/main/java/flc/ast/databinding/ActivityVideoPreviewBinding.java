/*
 * Holds the preview container, back arrow, save control and player, found from the layout root
 * once at construction; findViewById returns null for any id the layout lacks.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.R;

public class ActivityVideoPreviewBinding {
    public final ViewGroup rlContainer;
    public final View ivTitleBack;
    public final View tvVideoPreviewSave;
    public final StandardGSYVideoPlayer videoPlayer;

    public ActivityVideoPreviewBinding(View root) {
        rlContainer = root.findViewById(R.id.rlContainer);
        ivTitleBack = root.findViewById(R.id.ivTitleBack);
        tvVideoPreviewSave = root.findViewById(R.id.tvVideoPreviewSave);
        videoPlayer = root.findViewById(R.id.videoPlayer);
    }
}
