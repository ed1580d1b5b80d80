/*
 * Renders the sticker fragment's flSticker container to a JPEG off the main thread, then opens the
 * preview screen on the saved file. The path that doBackground emits is the value accept casts
 * back to a String.
 */
package flc.ast.fragment.pic;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.PicPreviewActivity;
import flc.ast.databinding.FragmentStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class StickerSaveCallback implements RxUtil.Callback {
    public final StickerFragment fragment;

    @Override
    public final void accept(Object obj) {
        String str = (String) obj;
        // A null value opens nothing.
        if (str != null) {
            StickerFragment stickerFragment = this.fragment;
            PicPreviewActivity.start(stickerFragment.mContext, str);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        StickerFragment stickerFragment = this.fragment;
        // Captures the container as it is drawn now, so any stickers placed on it end up in the
        // saved bitmap.
        Bitmap bitmap = ImageUtils.view2Bitmap(((FragmentStickerBinding) stickerFragment.mDataBinding).flSticker);
        String generateFilePath = FileUtil.generateFilePath("/picTempFolder", ".jpg");
        ImageUtils.save(bitmap, generateFilePath, Bitmap.CompressFormat.JPEG);
        observableEmitter.onNext(generateFilePath);
    }

    public StickerSaveCallback(StickerFragment stickerFragment) {
        this.fragment = stickerFragment;
    }
}
