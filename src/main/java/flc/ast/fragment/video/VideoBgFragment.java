/*
 * Lets the user pick a background colour for the video being edited. A grid of swatches either
 * opens a colour picker (first cell) or paints the editing activity's flBg view and records the
 * colour string in mNewColorValue. addVideoBgColor later parses that string, turns it into a hex
 * RGB string and asks EpEditor to insert it as the main video's background, passing a SaveListener
 * built on this fragment and the output path. The static accessors expose the picker and the
 * colour field to code outside the instance.
 */
package flc.ast.fragment.video;

import VideoHandle.EpEditor;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.ui.ColorPicker;

import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.bean.ColorBeanUtil;
import flc.ast.databinding.FragmentVideoBgBinding;

import java.util.ArrayList;
import java.util.List;

import listener.SaveListener;
import stark.common.basic.utils.FileUtil;

public class VideoBgFragment extends BaseVideoEditFragment<FragmentVideoBgBinding> {
    private ColorAdapter mColorAdapter;
    private ColorPicker mColorPicker;
    private List<ColorBean> mColorBeanList;

    private String mNewColorValue; //当前填充颜色值
    /**
     * Index of the swatch now marked selected; the next click clears it before marking the new
     * one.
     */
    private int tmpPos; //临时的坐标位置

    public static ColorPicker getColorPicker(VideoBgFragment fragment) {
        return fragment.mColorPicker;
    }

    public static void setNewColorValue(VideoBgFragment fragment, String mNewColorValue) {
        fragment.mNewColorValue = mNewColorValue;
    }

    public static VideoBgFragment newInstance() {
        return new VideoBgFragment();
    }

    /**
     * Adds sixteen swatches through ColorBeanUtil and hands the list to the adapter.
     * onItemClickCallback treats index 0 as the picker cell rather than a plain colour.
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
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        ColorBeanUtil.addColor("", mColorBeanList);
        mColorAdapter.setList(mColorBeanList);
    }

    @Override
    public void initView() {
        // The picker starts at RGB 255, 0, 0. It is created here, so getColorPicker returns a
        // picker once initView has run.
        mColorPicker = new ColorPicker(getActivity(), 255, 0, 0);
        mColorBeanList = new ArrayList<>();
        // initView must run before initData, because getColorData fills this list and uses the
        // adapter created below.
        tmpPos = 0;

        // Eight swatches per row, so the sixteen colours fill two rows.
        mDataBinding.rvVideoBg.setLayoutManager(new GridLayoutManager(mContext, 8));
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvVideoBg.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getColorData();
    }

    @Override
    public int onCreate() {
        return 2131558569;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Deselects the old swatch before selecting the new one. Because tmpPos starts at 0, the
        // first click clears the flag on the picker cell.
        mColorAdapter.getItem(tmpPos).setSelected(false);
        mColorAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mColorAdapter.notifyDataSetChanged();

        if (position == 0) { //选择色盘，打开色板
            mColorPicker.show();

            TextView isOk = mColorPicker.findViewById(R.id.isOk);
            // A new listener is set on every open, replacing the one left on the same button.
            isOk.setOnClickListener(new ColorPickerOkListener(this, 0));
        } else {
            //粘贴到画布上
            mVideoEditActivity.flBg.setBackgroundColor(Color.parseColor(mColorAdapter.getItem(position).getColor()));
            // addVideoBgColor parses this string, so a colour has to be chosen before it is
            // called.
            mNewColorValue = mColorAdapter.getItem(position).getColor();
        }
    }

    //给视频添加色彩背景
    public void addVideoBgColor() {
        // One generated path is given both to insertBgColor as the output and to SaveListener, so
        // both refer to the same file.
        String mItemFont = FileUtil.generateFilePath("", "");
        showDialog(getString(2131886108));
        String mainVideoPath = mVideoEditActivity.getMainVideoPath();
        // The player view's measured size, not the video's pixel size, is passed as the frame
        // size.
        int measuredWidth = mVideoEditActivity.mVideoView.getMeasuredWidth();
        int measuredHeight = mVideoEditActivity.mVideoView.getMeasuredHeight();

        int color = Color.parseColor(mNewColorValue);
        // Masking with 0x00FFFFFF drops the alpha byte. For example, 0xFFFF0000 becomes "ff0000",
        // while 0xFF00FF00 gives "ff00", because toHexString writes no leading zeros.
        String binaryString = Integer.toHexString(color & 0x00_FF_FF_FF);
        while (binaryString.length() < 6) {
            binaryString = "" + binaryString;
        }
        binaryString = "" + binaryString;

        EpEditor.insertBgColor(mainVideoPath, measuredWidth, measuredHeight, binaryString, mItemFont, new SaveListener(this, mItemFont, 19, false));
    }
}
