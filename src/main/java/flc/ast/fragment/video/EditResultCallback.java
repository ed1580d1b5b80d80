/*
 * Handles an editor run's result for a video tool fragment. It always dismisses the dialog first,
 * then toasts on failure (a null path) or acts by kind. Kind 2 opens the preview screen. Kind 0
 * treats the fragment as the crop tool and any other kind treats it as the filter tool; both store
 * the output path and replay it in the editor's player.
 */
package flc.ast.fragment.video;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.VideoPreviewActivity;

public final class EditResultCallback {
    public final BaseVideoEditFragment<?> fragment;
    public final int kind;

    public EditResultCallback(BaseVideoEditFragment<?> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onResult(String path) {
        fragment.dismissDialog(0);
        if (path == null) {
            ToastUtils.showShort(R.string.video_export_fail_try);
        } else if (kind == 2) {
            VideoPreviewActivity.start(fragment.mContext, path);
        } else {
            if (kind == 0) {
                VideoCropFragment.setTmpOutFilePath((VideoCropFragment) fragment, path);
                // Reads the value back from the fragment, so the player uses whatever the crop
                // fragment holds after the setter.
                path = VideoCropFragment.getTmpOutFilePath((VideoCropFragment) fragment);
            } else {
                VideoFilterFragment.setFilterPath((VideoFilterFragment) fragment, path);
            }
            fragment.mVideoEditActivity.mVideoView.setUp(path, true, "");
            fragment.mVideoEditActivity.mVideoView.startPlayLogic();
        }
    }
}
