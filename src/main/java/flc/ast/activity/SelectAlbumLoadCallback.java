/*
 * Loads media for the album screen in the background and shows it. doBackground asks MediaLoader
 * for type 2 when the activity is in video mode and type 1 otherwise, then emits the list. accept
 * either shows the empty text or shows the list and gives the data to the album adapter. After
 * either case it dismisses the loading dialog.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.databinding.ActivitySelectAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class SelectAlbumLoadCallback implements RxUtil.Callback<List> {

    public final SelectAlbumActivity activity;

    public SelectAlbumLoadCallback(SelectAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List> emitter) {
        // The list is raw, and accept passes it to the adapter unchecked.
        List data = SelectAlbumActivity.isVideoType(activity) ? MediaLoader.loadMedia(activity.mContext, 2) : MediaLoader.loadMedia(activity.mContext, 1);
        emitter.onNext(data);
    }

    @Override
    public void accept(List dataList) {
        // An empty result shows the empty text and hides the list. The
        // adapter keeps whatever it held before.
        if (CollectionUtils.isEmpty(dataList)) {
            ((ActivitySelectAlbumBinding) activity.mDataBinding).tvNoData.setVisibility(View.VISIBLE);
            ((ActivitySelectAlbumBinding) activity.mDataBinding).rvAlbum.setVisibility(View.GONE);
        } else {
            ((ActivitySelectAlbumBinding) activity.mDataBinding).tvNoData.setVisibility(View.GONE);
            ((ActivitySelectAlbumBinding) activity.mDataBinding).rvAlbum.setVisibility(View.VISIBLE);
            SelectAlbumActivity.getAlbumAdapter(activity).setList(dataList);
        }
        // The dialog is dismissed in both branches, with a 500 ms delay argument, so the loading
        // indicator never stays up after a result.
        activity.dismissDialog(500L);
    }
}
