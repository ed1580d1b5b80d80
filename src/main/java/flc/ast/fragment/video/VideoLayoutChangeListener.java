/*
 * Keeps the crop frame the size of the video picture as it is shown in the player: on each player
 * layout change it fits the video into the view at a uniform scale, and it resizes the CutView
 * only when that size differs.
 */
package flc.ast.fragment.video;

import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.CutView;

public final class VideoLayoutChangeListener implements View.OnLayoutChangeListener {
    public final VideoCropFragment fragment;

    public VideoLayoutChangeListener(VideoCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) v;
        // Fit-inside scale: a 160x120 video in a 1080x1200 view gives min(6.75, 10) = 6.75, so the
        // frame becomes 1080x810. Before the video size is known the divisor is 0 and the result
        // is infinity or NaN.
        float scale = Math.min((right - left) / (float) player.getCurrentVideoWidth(), (bottom - top) / (float) player.getCurrentVideoHeight());
        CutView cutView = fragment.mVideoEditActivity.mCutView;
        ViewGroup.LayoutParams lp = cutView.getLayoutParams();
        int w = (int) (player.getCurrentVideoWidth() * scale), h = (int) (player.getCurrentVideoHeight() * scale);
        if (lp.width != w || lp.height != h) {
            lp.width = w;
            lp.height = h;
            // The change is posted instead of applied during the layout pass, and the size check
            // above keeps later passes from resizing again when nothing changed.
            cutView.post(() -> cutView.setLayoutParams(lp));
        }
    }
}
