/*
 * Saves the previewed image in the background and reacts to the result. doBackground picks a
 * target folder by photo kind, copies the image to public storage and to a new .png path, and
 * emits whether the second copy succeeded. On success, accept shows a toast, closes the preview,
 * broadcasts a "changed" intent and finishes the edit, album and beauty camera screens if they are
 * still open. On failure it shows a failure toast.
 */
package flc.ast.activity;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicPreviewSaveCallback implements RxUtil.Callback<Boolean> {

    public final PicPreviewActivity activity;

    public PicPreviewSaveCallback(PicPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // ID photos go to /idFolder and all other images to /picFolder. Both get a generated name
        // ending in .png.
        String saveDir = PicPreviewActivity.isIdPhoto(activity) ? FileUtil.generateFilePath("/idFolder", ".png") : FileUtil.generateFilePath("/picFolder", ".png");
        FileP2pUtil.copyPrivateImgToPublic(activity.mContext, PicPreviewActivity.getImgPath(activity));
        // The public copy above does not affect the result; only the copy to saveDir is reported.
        emitter.onNext(FileUtils.copy(PicPreviewActivity.getImgPath(activity), saveDir));
    }

    @Override
    public void accept(Boolean b) {
        if (b) {
            ToastUtils.showShort(R.string.pic_save_success);
            activity.onBackPressed();
            // Listeners elsewhere can refresh on the "changed" action once the image has been
            // copied.
            activity.sendBroadcast(new Intent("changed"));
            // Each earlier screen is finished only when it is found in the activity stack, so a
            // missing screen is simply skipped.
            if (ActivityUtils.isActivityExistsInStack(PicEditActivity.class)) {
                ActivityUtils.finishActivity(PicEditActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(SelectAlbumActivity.class)) {
                ActivityUtils.finishActivity(SelectAlbumActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(BeautyCameraActivity.class)) {
                ActivityUtils.finishActivity(BeautyCameraActivity.class);
            }
        } else {
            ToastUtils.showShort(R.string.pic_export_fail_try);
        }
    }
}
