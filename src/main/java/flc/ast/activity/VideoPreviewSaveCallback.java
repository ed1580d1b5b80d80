package flc.ast.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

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
        // The new name reuses the source path's extension as its suffix. For example,
        // "mp4" becomes a ".mp4" file under /videoFolder.
        String filePath = FileUtil.generateFilePath("/videoFolder", "." + FileUtils.getFileExtension(VideoPreviewActivity.getEditVideoPath(activity)));
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, VideoPreviewActivity.getEditVideoPath(activity));
        // Only the copy's Boolean decides what accept reports. The public copy above has no
        // effect on it.
        emitter.onNext(FileUtils.copy(VideoPreviewActivity.getEditVideoPath(activity), filePath));
    }

    @Override
    public void accept(Boolean b) {
        if (b) {
            ToastUtils.showShort(R.string.video_save_success);
            // Closing the preview runs its onDestroy, which deletes the edit path.
            activity.onBackPressed();
            if (ActivityUtils.isActivityExistsInStack(SelectAlbumActivity.class)) {
                ActivityUtils.finishActivity(SelectAlbumActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(VideoEditActivity.class)) {
                ActivityUtils.finishActivity(VideoEditActivity.class);
            }
        } else {
            ToastUtils.showShort(R.string.video_export_fail_try);
        }
    }
}
