/*
 * Album picker that lists media paths in a three-column grid and routes a tapped item by its
 * selection type. start sends the SelectType as a serializable extra, and initView reads it back
 * and attaches the AlbumAdapter. initData then shows a loading dialog and runs a
 * SelectAlbumLoadCallback through RxUtil. The static accessors let outside code reach the adapter
 * and ask whether the type is VIDEO.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.ActivitySelectAlbumBinding;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import type.SelectType;

public class SelectAlbumActivity extends BaseAc<ActivitySelectAlbumBinding> {
    private SelectType mType;
    private AlbumAdapter mAlbumAdapter;

    public static boolean isVideoType(SelectAlbumActivity activity) {
        return activity.mType == SelectType.VIDEO;
    }

    public static AlbumAdapter getAlbumAdapter(SelectAlbumActivity activity) {
        return activity.mAlbumAdapter;
    }

    public static void start(Context context, SelectType type, boolean multiple) {
        Intent intent = IntentUtil.getIntent(context, SelectAlbumActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_album;
    }

    @Override
    public void initView() {
        // Must run before anything reads mType; a missing extra leaves mType null, and a tap then
        // falls through to the picture editor.
        mType = (SelectType) getIntent().getSerializableExtra("type");
        mAlbumAdapter = new AlbumAdapter();
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvAlbum.setAdapter(mAlbumAdapter);
        // The activity is its own item listener, so taps arrive at onItemClickCallback.
        mAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new SelectAlbumLoadCallback(this));
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter's items are path strings, one per grid cell.
        String path = mAlbumAdapter.getItem(position);
        // PIC_ID opens the preview in ID-photo mode, VIDEO opens the video editor, and PIC (or
        // null) opens the picture editor.
        if (mType == SelectType.PIC_ID) {
            PicPreviewActivity.start(mContext, path, true);
        } else if (isVideoType(this)) {
            VideoEditActivity.start(mContext, path);
        } else {
            PicEditActivity.start(mContext, path);
        }
    }
}
