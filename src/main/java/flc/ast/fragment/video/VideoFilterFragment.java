/*
 * Offers a horizontal list of filters for the main video. Picking entry 0 clears mFilterPath and
 * replays the original. Any other entry pauses playback, runs an EpEditor filter pass into a new
 * work file and reports through EditResultCallback. The static setFilterPath lets outside code
 * store the resulting path. applyFilterVideo opens the preview screen only when that path is set
 * and differs from the main video path.
 */
package flc.ast.fragment.video;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ExecResultListener;
import editor.VideoEditor;
import flc.ast.activity.VideoPreviewActivity;
import flc.ast.adapter.VideoFilterAdapter;
import flc.ast.bean.VideoFilterBean;
import flc.ast.databinding.FragmentVideoFilterBinding;

import java.util.ArrayList;
import java.util.List;

import provider.EditorProvider;
import stark.common.basic.utils.WorkPathUtil;

public class VideoFilterFragment extends BaseVideoEditFragment<FragmentVideoFilterBinding> {

    /**
     * Empty means no filtered file; otherwise it holds a filtered output's path.
     */
    private String mFilterPath;
    private VideoFilterAdapter mVideoFilterAdapter;
    private List<VideoFilterBean> mVideoFilterBeanList;

    /**
     * Index of the selected entry; it is deselected before the newly clicked one is marked.
     */
    private int tmpPos; //临时坐标

    public static void setFilterPath(VideoFilterFragment fragment, String mFilterPath) {
        fragment.mFilterPath = mFilterPath;
    }

    public static VideoFilterFragment newInstance() {
        return new VideoFilterFragment();
    }

    /**
     * Builds eleven entries from the first eleven names of the string array, so the array must
     * hold at least eleven items or indexing throws ArrayIndexOutOfBoundsException.
     */
    private void getFilterData() {
        String[] mVideoFiltersArr = getResources().getStringArray(2130903044);
        mVideoFilterBeanList.add(new VideoFilterBean("", mVideoFiltersArr[0], ""));
        mVideoFilterBeanList.add(new VideoFilterBean("", mVideoFiltersArr[1], ""));
        mVideoFilterBeanList.add(new VideoFilterBean("", mVideoFiltersArr[2], ""));
        mVideoFilterBeanList.add(new VideoFilterBean("", mVideoFiltersArr[3], ""));
        mVideoFilterBeanList.add(new VideoFilterBean("", mVideoFiltersArr[4], ""));
        mVideoFilterBeanList.add(new VideoFilterBean("", mVideoFiltersArr[5], ""));
        mVideoFilterBeanList.add(new VideoFilterBean("", mVideoFiltersArr[6], ""));
        mVideoFilterBeanList.add(new VideoFilterBean("", mVideoFiltersArr[7], ""));
        mVideoFilterBeanList.add(new VideoFilterBean("", mVideoFiltersArr[8], ""));
        mVideoFilterBeanList.add(new VideoFilterBean("", mVideoFiltersArr[9], ""));
        mVideoFilterBeanList.add(new VideoFilterBean("", mVideoFiltersArr[10], ""));
        mVideoFilterAdapter.setList(mVideoFilterBeanList);
        if (mVideoFilterAdapter != null) {
            // Clears the flag on the current selection and moves tmpPos back to 0 without marking
            // entry 0.
            mVideoFilterAdapter.getItem(tmpPos).setSelected(false);
            tmpPos = 0;
            mVideoFilterAdapter.notifyDataSetChanged();
        }
        // Reloading the list also forgets any earlier filtered file.
        mFilterPath = "";
    }

    @Override
    public void initView() {
        // initView must run before initData, because getFilterData adds to this list and uses the
        // adapter.
        mVideoFilterBeanList = new ArrayList<>();
        tmpPos = 0;
        mFilterPath = "";

        mDataBinding.rvVideoFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mVideoFilterAdapter = new VideoFilterAdapter();
        mDataBinding.rvVideoFilter.setAdapter(mVideoFilterAdapter);
        mVideoFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getFilterData();
    }

    @Override
    public int onCreate() {
        return 2131558571;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        mVideoFilterAdapter.getItem(tmpPos).setSelected(false);
        mVideoFilterAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mVideoFilterAdapter.notifyDataSetChanged();
        // Entry 0 means no filter: the original is reloaded, started and sought to position 1.
        if (position == 0) {
            mFilterPath = "";
            mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainVideoPath(), true, "");
            mVideoEditActivity.mVideoView.startPlayLogic();
            mVideoEditActivity.mVideoView.seekTo(1);
        } else {
            // Playback is paused before the filter run starts.
            if (mVideoEditActivity.mVideoView.isInPlayingState()) {
                mVideoEditActivity.mVideoView.onVideoPause();
            }
            showDialog(getString(2131887098) + "");
            VideoEditor videoEditor = EditorProvider.videoEditor;
            String mainVideoPath = mVideoEditActivity.getMainVideoPath();
            // The filter string stored in the bean is passed unchanged to EpVideo.addFilter.
            String filter = mVideoFilterAdapter.getItem(position).getFilter();
            // This fragment passes 1 to EditResultCallback, where the crop fragment passes 0.
            EditResultCallback callback = new EditResultCallback(this, 1);
            EpVideo video = new EpVideo(mainVideoPath);
            video.addFilter(filter);
            // Every filter click writes to a newly generated output path.
            String outPath = WorkPathUtil.generateVideoFilePath(mainVideoPath);
            EpEditor.exec(video, new EpEditor.OutputOption(outPath), new ExecResultListener(15, videoEditor, callback, outPath));
        }
    }

    /**
     * 应用滤镜得到一个新的视频
     */
    public void applyFilterVideo() {
        // Refuses when no filtered result exists, for instance right after entry 0 empties the
        // path, or when the stored path is the main video itself.
        if (TextUtils.isEmpty(mFilterPath) || mFilterPath.equals(mVideoEditActivity.getMainVideoPath())) {
            ToastUtils.showShort(2131886745);
            return;
        }

        VideoPreviewActivity.start(mContext, mFilterPath);
    }
}
