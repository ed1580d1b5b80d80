package flc.ast.activity;

import android.content.Intent;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.j_2;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the previewed image off the main thread. The emitted Boolean alone decides between the
 * success and failure messages.
 */
public final class PicPreviewSaveCallback implements RxUtil.Callback<Boolean> {

    public final PicPreviewActivity activity;

    public PicPreviewSaveCallback(PicPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // ID photos go under /idFolder and all other images under /picFolder, both with a .png
        // name.
        String saveDir = PicPreviewActivity.isIdPhoto(activity) ? FileUtil.generateFilePath("/idFolder", ".png") : FileUtil.generateFilePath("/picFolder", ".png");
        FileP2pUtil.copyPrivateImgToPublic(activity.mContext, PicPreviewActivity.getImgPath(activity));
        // The public copy above does not affect the result; only the Boolean from j_2.a with
        // saveDir is reported.
        emitter.onNext(j_2.a(PicPreviewActivity.getImgPath(activity), saveDir));
    }

    @Override
    public void accept(Boolean b) {
        if (b) {
            U_2.c(R.string.pic_save_success);
            activity.onBackPressed();
            // The "changed" action is sent only after a successful save.
            activity.sendBroadcast(new Intent("changed"));
            // After success, PicEditActivity, SelectAlbumActivity and BeautyCameraActivity each go
            // through the a_2.f check, and a_2.a is called only when that check holds.
            if (com.blankj.utilcode.util.a_2.f(PicEditActivity.class)) {
                com.blankj.utilcode.util.a_2.a(PicEditActivity.class);
            }
            if (com.blankj.utilcode.util.a_2.f(SelectAlbumActivity.class)) {
                com.blankj.utilcode.util.a_2.a(SelectAlbumActivity.class);
            }
            if (com.blankj.utilcode.util.a_2.f(BeautyCameraActivity.class)) {
                com.blankj.utilcode.util.a_2.a(BeautyCameraActivity.class);
            }
        } else {
            U_2.c(R.string.pic_export_fail_try);
        }
    }
}
