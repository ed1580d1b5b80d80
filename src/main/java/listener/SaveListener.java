package listener;

import VideoHandle.EpEditor;

import com.blankj.utilcode.util.U_2;

import flc.ast.R;
import flc.ast.activity.VideoPreviewActivity;
import flc.ast.fragment.video.VideoBgFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class SaveListener implements EpEditor.Listener {
    private final VideoBgFragment fragment;
    private final String path;

    public SaveListener(VideoBgFragment fragment, String path, int type, boolean b) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onSuccess() {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            fragment.dismissDialog(0);
            VideoPreviewActivity.start(fragment.mContext, path);
        });
    }

    @Override
    public void onFailure() {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            fragment.dismissDialog(0);
            U_2.c(R.string.video_export_fail_try);
        });
    }
}
