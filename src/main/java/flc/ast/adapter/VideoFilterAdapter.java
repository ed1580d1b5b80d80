/*
 * List adapter over VideoFilterBean using the shared item_text layout; each row shows the filter's
 * name in red when selected and in dark grey otherwise, so callers must update the beans and
 * refresh rows.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.VideoFilterBean;

public class VideoFilterAdapter extends BaseQuickAdapter<VideoFilterBean, BaseViewHolder> {
    public VideoFilterAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoFilterBean item) {
        holder.setText(R.id.tvName, item.getName()).setTextColor(R.id.tvName, item.isSelected() ? Color.RED : Color.DKGRAY);
    }
}
