/*
 * Burns the text sticker into the main video in two steps run by RxUtil. doBackground draws the
 * sticker at the video's pixel size into a PNG under picTempFolder and emits that path. accept
 * then has EpEditor overlay the picture on the main video, writing a new file at a work path. The
 * result reaches an EditResultCallback of kind 2, which opens the preview or shows the failure
 * toast.
 */
package flc.ast.fragment.video;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.view.TextStickerView;

import callback.ExecResultListener;
import io.reactivex.rxjava3.core.ObservableEmitter;

import provider.EditorProvider;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public final class TextVideoCallback implements RxUtil.Callback<String> {
    public final VideoFontFragment fragment;

    public TextVideoCallback(VideoFontFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        int w = VideoFontFragment.getVideoWidth(fragment), h = VideoFontFragment.getVideoHeight(fragment);
        TextStickerView sticker = VideoFontFragment.getTextStickerView(fragment);
        // createBitmap throws IllegalArgumentException if either video dimension is 0 or less.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scales view coordinates to video pixels, so a 320x240 sticker view drawn for a 160x120
        // video uses factors 0.5 and 0.5; a view of zero size gives infinite factors.
        canvas.scale(w / (float) sticker.getWidth(), h / (float) sticker.getHeight());
        sticker.draw(canvas);
        String path = FileUtil.generateFilePath("/picTempFolder", ".png");
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        emitter.onNext(path);
    }

    @Override
    public void accept(String picPath) {
        String mainVideoPath = fragment.mVideoEditActivity.getMainVideoPath();
        String outPath = WorkPathUtil.generateVideoFilePath(mainVideoPath);
        // The output path given to the listener matches the OutputOption path, so the callback
        // receives the file that was written.
        EpEditor.exec(new EpVideo(mainVideoPath).addDraw(picPath), new EpEditor.OutputOption(outPath),
                new ExecResultListener(15, EditorProvider.videoEditor, new EditResultCallback(fragment, 2), outPath));
    }
}
