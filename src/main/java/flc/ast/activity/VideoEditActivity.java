/*
 * Video editing host that plays the chosen video on a loop and switches between four lazily
 * created tool fragments in flFragment. Tapping a tool view selects it by the integer in its tag,
 * and tapping tvNext forwards to the action method of whichever tool is shown. The public view
 * fields and getMainVideoPath are the state the tool fragments reach through their
 * mVideoEditActivity reference.
 */
package flc.ast.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoEditBinding;
import flc.ast.fragment.video.VideoBgFragment;
import flc.ast.fragment.video.VideoCropFragment;
import flc.ast.fragment.video.VideoFilterFragment;
import flc.ast.fragment.video.VideoFontFragment;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.view.CutView;

public class VideoEditActivity extends BaseAc<ActivityVideoEditBinding> {
    public StandardGSYVideoPlayer mVideoView;
    public FrameLayout flBg;
    public TextStickerView mTextStickerView;
    public CutView mCutView;
    private String mMainVideoPath;
    /**
     * Indexed by tool tag: 0 background, 1 crop, 2 filter, 3 text; each slot stays null until that
     * tool is first shown.
     */
    private final Fragment[] mFragments = new Fragment[4];
    /**
     * -1 means no tool has been shown yet, so no fragment is hidden on the first switch and tvNext
     * does nothing.
     */
    private int mShown = -1;

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoEditActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    public String getMainVideoPath() {
        return mMainVideoPath;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        mMainVideoPath = getIntent().getStringExtra("path");
        mVideoView = mDataBinding.videoPlayer;
        flBg = mDataBinding.flBg;
        mTextStickerView = mDataBinding.textSticker;
        mCutView = mDataBinding.cutView;
        // The path comes from the intent extra read just above, so this must follow that read;
        // playback loops until it is replaced by a tool's result.
        mVideoView.setUp(mMainVideoPath, true, "");
        mVideoView.setLooping(true);
        mVideoView.startPlayLogic();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Every other view routed here needs a tag string from "0" to "3". For example, tag "2"
        // hides the current tool and shows the filter tool, creating it on first use. A
        // non-numeric tag throws NumberFormatException, and a number outside 0-3 indexes past the
        // array.
        if (v.getId() != R.id.tvNext) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Hide before mShown is overwritten, otherwise the old index is lost and two tools
            // stay visible.
            if (mShown >= 0) transaction.hide(mFragments[mShown]);
            mShown = Integer.parseInt((String) v.getTag());
            if (mFragments[mShown] == null) {
                // Index 3 yields the text tool.
                mFragments[mShown] = mShown == 0 ? VideoBgFragment.newInstance() : mShown == 1 ? VideoCropFragment.newInstance()
                        : mShown == 2 ? VideoFilterFragment.newInstance() : VideoFontFragment.newInstance();
                transaction.add(R.id.flFragment, mFragments[mShown]);
            }
            transaction.show(mFragments[mShown]).commit();
            // The crop frame is visible only while the crop tool (index 1) is shown.
            mCutView.setVisibility(mShown == 1 ? View.VISIBLE : View.GONE);
            // Forces a new layout pass so that layout-change listeners on the player can resize
            // the crop frame.
            mVideoView.requestLayout();
        } else if (mShown == 0) {
            ((VideoBgFragment) mFragments[0]).addVideoBgColor();
        } else if (mShown == 1) {
            ((VideoCropFragment) mFragments[1]).clickNext();
        } else if (mShown == 2) {
            ((VideoFilterFragment) mFragments[2]).applyFilterVideo();
        } else if (mShown == 3) {
            ((VideoFontFragment) mFragments[3]).applyTextVideo();
        }
    }
}
