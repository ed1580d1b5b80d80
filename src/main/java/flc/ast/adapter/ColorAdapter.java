/*
 * Colour swatch adapter over ColorBean using item_text, where the first row is an add entry and
 * the other rows are colour swatches with a tick for the selected one.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.ColorBean;

public class ColorAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {
    public ColorAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, ColorBean item) {
        // Position 0 shows "+", or "(+)" when selected, and gets no background colour.
        if (getItemPosition(item) == 0) {
            holder.setText(R.id.tvName, item.isSelected() ? "(+)" : "+");
        } else {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one not in "#RRGGBB" form and not a known colour name.
            holder.setText(R.id.tvName, item.isSelected() ? "✓" : "").setBackgroundColor(R.id.tvName, Color.parseColor(item.getColor()));
        }
    }
}
