/*
 * Sticker editing pane for PicEditActivity: it shows the picture named by the activity's "path"
 * extra and, when tvSave is tapped, runs a StickerSaveCallback through RxUtil.
 */
package flc.ast.fragment.pic;

import android.graphics.BitmapFactory;
import android.view.View;

import flc.ast.R;
import flc.ast.databinding.FragmentStickerBinding;

import stark.common.basic.base.BaseFragment;
import stark.common.basic.utils.RxUtil;

public class StickerFragment extends BaseFragment<FragmentStickerBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_sticker;
    }

    @Override
    public void initView() {
        // getActivity must be non-null, so this works only while the fragment is attached; an
        // unreadable path leaves the picture empty.
        mDataBinding.ivPic.setImageBitmap(BitmapFactory.decodeFile(getActivity().getIntent().getStringExtra("path")));
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // tvSave is the only view this fragment registers, and each tap starts another save.
        RxUtil.create(new StickerSaveCallback(this));
    }
}
