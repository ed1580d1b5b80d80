/*
 * Crops the main video to the box drawn in the editing activity's CutView. cropVideo converts the
 * box from view coordinates to video pixels, runs an EpEditor crop into a new work file and
 * reports through EditResultCallback. mTmpOutFilePath holds a pending result path, stored through
 * the static setter, and gates the flow: a new crop is refused while one is pending, and preview
 * and next are refused until one exists. previewCrop restarts the original video, hands the
 * pending path to TmpFileCallback and clears it, while clickNext opens the preview screen on it.
 */
package flc.ast.fragment.video;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import callback.ExecResultListener;
import editor.VideoEditor;
import flc.ast.R;
import flc.ast.activity.VideoPreviewActivity;
import flc.ast.databinding.FragmentVideoCropBinding;

import provider.EditorProvider;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.CutView;

public class VideoCropFragment extends BaseVideoEditFragment<FragmentVideoCropBinding> {

    /**
     * Null or empty means no crop result is waiting.
     */
    private String mTmpOutFilePath; //临时输出path

    public static String getTmpOutFilePath(VideoCropFragment fragment) {
        return fragment.mTmpOutFilePath;
    }

    public static void setTmpOutFilePath(VideoCropFragment fragment, String mTmpOutFilePath) {
        fragment.mTmpOutFilePath = mTmpOutFilePath;
    }

    public static VideoCropFragment newInstance() {
        return new VideoCropFragment();
    }

    public void clickNext() {
        if (TextUtils.isEmpty(mTmpOutFilePath)) {
            ToastUtils.showShort(2131886734);
            return;
        }
        VideoPreviewActivity.start(mContext, mTmpOutFilePath);
    }

    @Override
    public void initView() {
        mDataBinding.tvVideoCropRatio.setOnClickListener(this);
        mDataBinding.tvVideoCropPreview.setOnClickListener(this);

        mVideoEditActivity.mVideoView.addOnLayoutChangeListener(new VideoLayoutChangeListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return 2131558570;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvVideoCropRatio:
                cropVideo();
                break;
            case R.id.tvVideoCropPreview:
                previewCrop();
                break;
        }
    }

    /**
     * 预览裁剪
     */
    private void previewCrop() {
        if (TextUtils.isEmpty(mTmpOutFilePath)) {
            ToastUtils.showShort(2131887042);
            return;
        }
        // Restarts the player on the original main video; the cropped file itself is not played
        // here.
        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainVideoPath(), false, "");
        mVideoEditActivity.mVideoView.startPlayLogic();
        RxUtil.create(new TmpFileCallback(mTmpOutFilePath));
        //置空
        mTmpOutFilePath = null;
    }

    /**
     * 裁剪视频
     */
    private void cropVideo() {
        // Only one pending result at a time: a second crop has to wait until previewCrop clears
        // the path.
        if (!TextUtils.isEmpty(mTmpOutFilePath)) {
            ToastUtils.showShort(2131887037);
            return;
        }
        showDialog(getString(2131887036, "0%"));
        //获取裁剪参数
        Rect rect = getCropValueInfo();

        //裁剪
        VideoEditor videoEditor = EditorProvider.videoEditor;
        String mainVideoPath = mVideoEditActivity.getMainVideoPath();
        EditResultCallback callback = new EditResultCallback(this, 0);
        EpVideo video = new EpVideo(mainVideoPath);
        // The Rect from getCropValueInfo holds (x, y, w, h), so right and bottom carry the width
        // and height, and left and top carry the offset.
        video.crop(rect.right, rect.bottom, rect.left, rect.top);
        // Each crop writes to a fresh path derived from the main video path.
        String outPath = WorkPathUtil.generateVideoFilePath(mainVideoPath);
        EpEditor.exec(video, new EpEditor.OutputOption(outPath), new ExecResultListener(15, videoEditor, callback, outPath));
    }

    /**
     * 得到裁剪框的画面大小比例
     */
    private Rect getCropValueInfo() {
        CutView cutView = mVideoEditActivity.mCutView;
        // Indices 0 to 3 are read as the box's left, top, right and bottom in view pixels.
        float[] cutArr = cutView.getCutArr();
        float left = cutArr[0];
        float top = cutArr[1];
        float right = cutArr[2];
        float bottom = cutArr[3];

        //裁剪框宽高(控件大小)
        int cutWidth = cutView.getRectWidth();
        int cutHeight = cutView.getRectHeight();

        // Example: a 400x300 box with a cut from 100 to 300 across and 60 to 210 down, on a
        // 1920x1080 video, gives realLeft 0.25, realTop 0.2 and width and height fractions of 0.5.
        // That yields x 480, y 216, w 960 and h 540.
        float realLeft = left / cutWidth;
        float realTop = top / cutHeight;
        float realRight = (right / cutWidth - realLeft); //剪切部分的宽占剪切框的比例
        float realBottom = (bottom / cutHeight - realTop); //剪切部分的高占剪切框的比例

        // The int cast truncates, so each value rounds down by less than one pixel.
        int w = (int) (realRight * mVideoEditActivity.mVideoView.getCurrentVideoWidth());
        int h = (int) (realBottom * mVideoEditActivity.mVideoView.getCurrentVideoHeight());
        int x = (int) (realLeft * mVideoEditActivity.mVideoView.getCurrentVideoWidth());
        int y = (int) (realTop * mVideoEditActivity.mVideoView.getCurrentVideoHeight());

        // These fields are reused as x, y, width and height, not as edge coordinates.
        return new Rect(x, y, w, h);
    }
}
