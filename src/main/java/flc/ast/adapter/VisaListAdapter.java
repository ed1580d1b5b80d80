/*
 * Adapter that shows each IdPhotoBean in item_text as its name and size joined by two spaces, so
 * name "A" and size "B" display as "A  B".
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.IdPhotoBean;

public class VisaListAdapter extends BaseQuickAdapter<IdPhotoBean, BaseViewHolder> {
    public VisaListAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, IdPhotoBean item) {
        holder.setText(R.id.tvName, item.getName() + "  " + item.getSize());
    }
}
