/*
 * Lets the user type text and pick its colour for a text sticker laid over the video in the
 * editing activity. The fragment works on the activity's own TextStickerView. Colour swatches
 * recolour it, with the first swatch opening a colour picker, and tapping viewVideoFontTmp hides
 * the keyboard and copies the typed text onto it. applyTextVideo pauses playback, turns off the
 * sticker's help box and hands the work to TextVideoCallback through RxUtil. The static getters
 * expose the picker, the sticker view and the video size read in initData to code outside the
 * instance.
 */
package flc.ast.fragment.video;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.ui.ColorPicker;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.bean.ColorBeanUtil;
import flc.ast.databinding.FragmentVideoFontBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class VideoFontFragment extends BaseVideoEditFragment<FragmentVideoFontBinding> {
    /**
     * The video's pixel size, read in initData; both are 0 until then.
     */
    private int videoWidth, videoHeight;
    /**
     * Set in initView and read by isInputMethodShow.
     */
    private InputMethodManager imm;

    private TextStickerView mTextStickerView;
    private ColorAdapter mColorAdapter;
    private ColorPicker mColorPicker;
    private List<ColorBean> mColorBeanList;
    /**
     * Starts at 1, so the second swatch is selected at first; index 0 is the picker cell.
     */
    private int tmpPos; //临时的坐标

    public static ColorPicker getColorPicker(VideoFontFragment fragment) {
        return fragment.mColorPicker;
    }

    public static TextStickerView getTextStickerView(VideoFontFragment fragment) {
        return fragment.mTextStickerView;
    }

    public static int getVideoHeight(VideoFontFragment fragment) {
        return fragment.videoHeight;
    }

    public static int getVideoWidth(VideoFontFragment fragment) {
        return fragment.videoWidth;
    }

    public static VideoFontFragment newInstance() {
        return new VideoFontFragment();
    }

    /**
     * Eight swatches fill exactly one row of the eight-column grid. The entry at tmpPos is flagged
     * before the list reaches the adapter, so the first draw already shows the selection.
     */
    private void getColorData() {
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        mColorBeanList.get(tmpPos).setSelected(true);
        mColorAdapter.setList(mColorBeanList);
    }

    @Override
    public void initView() {
        imm = (InputMethodManager) getActivity().getSystemService("");

        mTextStickerView = mVideoEditActivity.mTextStickerView;
        mColorPicker = new ColorPicker(getActivity(), 255, 0, 0);
        mColorBeanList = new ArrayList<>();
        // Must be set before initData calls getColorData, which indexes the list with it.
        tmpPos = 1;

        mDataBinding.rvVideoFontColor.setLayoutManager(new GridLayoutManager(mContext, 8));
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvVideoFontColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getColorData();
        // Read once here, so later changes to the player's video size are not picked up.
        videoHeight = mVideoEditActivity.mVideoView.getCurrentVideoHeight();
        videoWidth = mVideoEditActivity.mVideoView.getCurrentVideoWidth();

        mTextStickerView.setVisibility(View.VISIBLE);
        mTextStickerView.setTextColor(Color.parseColor(""));

        mDataBinding.viewVideoFontTmp.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return 2131558572;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The same deselect-then-select swap as in the other swatch grids; with tmpPos starting at
        // 1, the first click clears swatch 1.
        mColorAdapter.getItem(tmpPos).setSelected(false);
        mColorAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mColorAdapter.notifyDataSetChanged();

        if (position == 0) { //选择色盘，打开色板
            mColorPicker.show();

            TextView isOk = mColorPicker.findViewById(R.id.isOk);
            // Passes 1 to the same listener class that VideoBgFragment creates with 0.
            isOk.setOnClickListener(new ColorPickerOkListener(this, 1));
        } else {
            mTextStickerView.setTextColor(Color.parseColor(mColorAdapter.getItem(position).getColor()));
        }
    }

    public boolean isInputMethodShow() {
        // Reflects InputMethodManager.isActive(), which reports whether a view is active for input
        // rather than whether the keyboard is on screen.
        return imm.isActive();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.viewVideoFontTmp://生成字体
                //隐藏软键盘
                Activity activity = getActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View currentFocus = window.getCurrentFocus();
                        // With nothing focused there is no view to take a window token from. So
                        // the decor view is searched by tag, and if no view is found, a zero-size
                        // EditText is added at index 0 and then focused.
                        if (currentFocus == null) {
                            View decorView = window.getDecorView();
                            currentFocus = decorView.findViewWithTag("");
                            if (currentFocus == null) {
                                currentFocus = new EditText(window.getContext());
                                currentFocus.setTag("");
                                ((ViewGroup) decorView).addView(currentFocus, 0, 0);
                            }
                            // Focusing gives the view the window token that
                            // hideSoftInputFromWindow needs.
                            currentFocus.requestFocus();
                        }
                        InputMethodManager inputMethodManager = (InputMethodManager) Utils.getApp().getSystemService("");
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                }
                // Empty input shows a toast and leaves the sticker's text unchanged; the keyboard
                // has already been hidden by then.
                if (TextUtils.isEmpty(mDataBinding.etVideoFont.getText().toString())) {
                    ToastUtils.showShort(2131886281);
                    return;
                }
                mTextStickerView.setText(mDataBinding.etVideoFont.getText().toString());
                break;
        }
    }

    /**
     * 应用视频字体
     */
    public void applyTextVideo() {
        if (mVideoEditActivity.mVideoView.isInPlayingState()) {
            mVideoEditActivity.mVideoView.onVideoPause();
        }
        showDialog(getString(2131887111) + "");

        // The help box is switched off before the background work and is not switched back on
        // anywhere in this class.
        mTextStickerView.setShowHelpBox(false);
        // The fragment itself is handed to the callback, whose state the static getters above
        // expose.
        RxUtil.create(new TextVideoCallback(this));
    }
}
