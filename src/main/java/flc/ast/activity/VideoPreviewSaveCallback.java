package flc.ast.activity;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.j_2;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the previewed video off the main thread and reports success or failure to the user.
 */
public final class VideoPreviewSaveCallback implements RxUtil.Callback<Boolean> {

    public final VideoPreviewActivity activity;

    public VideoPreviewSaveCallback(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // The new name reuses what j_2.j returns for the source path as its suffix. For example,
        // "mp4" becomes a ".mp4" file under /videoFolder.
        String filePath = FileUtil.generateFilePath("/videoFolder", "." + j_2.j(VideoPreviewActivity.getEditVideoPath(activity)));
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, VideoPreviewActivity.getEditVideoPath(activity));
        // Only the Boolean from j_2.a decides what accept reports. The public copy above has no
        // effect on it.
        emitter.onNext(j_2.a(VideoPreviewActivity.getEditVideoPath(activity), filePath));
    }

    @Override
    public void accept(Boolean b) {
        if (b) {
            U_2.c(R.string.video_save_success);
            // Closing the preview runs its onDestroy, which passes the edit path to j_2.delete.
            activity.onBackPressed();
            // SelectAlbumActivity and VideoEditActivity each go through the a_2.f check, and a_2.a
            // is called only when that check holds.
            if (com.blankj.utilcode.util.a_2.f(SelectAlbumActivity.class)) {
                com.blankj.utilcode.util.a_2.a(SelectAlbumActivity.class);
            }
            if (com.blankj.utilcode.util.a_2.f(VideoEditActivity.class)) {
                com.blankj.utilcode.util.a_2.a(VideoEditActivity.class);
            }
        } else {
            U_2.c(R.string.video_export_fail_try);
        }
    }
}
