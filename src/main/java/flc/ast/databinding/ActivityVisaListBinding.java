/*
 * Holds the title text, back arrow and template list for the visa list screen, all looked up by id
 * from the layout root at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityVisaListBinding {
    public final TextView tvTitle;
    public final View ivTitleBack;
    public final RecyclerView rvVisaList;

    public ActivityVisaListBinding(View root) {
        tvTitle = root.findViewById(R.id.tvTitle);
        ivTitleBack = root.findViewById(R.id.ivTitleBack);
        rvVisaList = root.findViewById(R.id.rvVisaList);
    }
}
