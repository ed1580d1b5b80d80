/*
 * Grid adapter over file path strings using item_album; each cell shows the image decoded from its
 * path and the file's name.
 */
package flc.ast.adapter;

import android.graphics.BitmapFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import java.io.File;

public class AlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AlbumAdapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        // Decodes the whole file on every bind; a path that is not an image decodes to null and
        // shows no picture.
        holder.setImageBitmap(R.id.ivImg, BitmapFactory.decodeFile(path)).setText(R.id.tvName, new File(path).getName());
    }
}
