/*
 * Plays a single video file in a loop and offers a save button and a back button. The path arrives
 * in the "path" extra. initView stores the path, starts playback and registers the activity as the
 * player's callback. Of all the player callbacks, only a play error is acted on. Saving runs
 * VideoPreviewSaveCallback through RxUtil, and that callback reads the path back through the
 * static getter. onPause pauses playback, and onDestroy releases the player and deletes the file.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoPreviewBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class VideoPreviewActivity extends BaseAc<ActivityVideoPreviewBinding> implements VideoAllCallBack {
    /**
     * Set in initView. onPause and onDestroy check it for null in case they run before it is
     * assigned.
     */
    public StandardGSYVideoPlayer mVideoView;
    /**
     * Path of the file being played. The save callback copies from it, and onDestroy deletes it.
     */
    private String mEditVideoPath;

    /**
     * Static accessor so VideoPreviewSaveCallback can read the private path from outside the
     * activity.
     */
    public static String getEditVideoPath(VideoPreviewActivity activity) {
        return activity.mEditVideoPath;
    }

    /**
     * Callers pass the file to preview here. It travels in the "path" extra that initView reads.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoPreviewActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        getStartEvent1(((ActivityVideoPreviewBinding) mDataBinding).rlContainer);
        ((ActivityVideoPreviewBinding) mDataBinding).ivTitleBack.setOnClickListener(this);
        ((ActivityVideoPreviewBinding) mDataBinding).tvVideoPreviewSave.setOnClickListener(this);
        // Read before setUp so the player receives this path. A missing extra leaves it null.
        mEditVideoPath = getIntent().getStringExtra("path");
        mVideoView = ((ActivityVideoPreviewBinding) mDataBinding).videoPlayer;
        ((ActivityVideoPreviewBinding) mDataBinding).videoPlayer.setUp(mEditVideoPath, true, "");
        ((ActivityVideoPreviewBinding) mDataBinding).videoPlayer.seekTo(1);
        ((ActivityVideoPreviewBinding) mDataBinding).videoPlayer.getBackButton().setVisibility(View.GONE);
        ((ActivityVideoPreviewBinding) mDataBinding).videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        ((ActivityVideoPreviewBinding) mDataBinding).videoPlayer.setLooping(true);
        ((ActivityVideoPreviewBinding) mDataBinding).videoPlayer.startPlayLogic();
        ((ActivityVideoPreviewBinding) mDataBinding).videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // A second click within the fast-click window is dropped before any handling.
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.ivTitleBack) {
            onBackPressed();
        } else {
            // Other clicks, including the save button, go to the base class's handling.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvVideoPreviewSave) {
            saveVideo();
        }
    }

    private void saveVideo() {
        // Copying runs in VideoPreviewSaveCallback.doBackground, and its accept shows the result
        // and closes screens.
        RxUtil.create(new VideoPreviewSaveCallback(this));
    }

    @Override
    public void onDestroy() {
        // The player is released first, then the edit path is deleted. This happens
        // on every exit, whether or not the video was saved.
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
        FileUtils.delete(mEditVideoPath);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            // Playback is paused whenever the screen leaves the foreground. Nothing here resumes
            // it.
            mVideoView.onVideoPause();
        }
    }

    /**
     * This and the other empty player callbacks exist only to satisfy VideoAllCallBack. They do
     * nothing.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // On a playback error the user sees a toast and the screen closes, and onDestroy then
        // deletes the file.
        ToastUtils.showShort(getString(R.string.t_v_e));
        onBackPressed();
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }
}
