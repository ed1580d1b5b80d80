/*
 * Holds the background tool's colour list, found once from the layout root.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentVideoBgBinding {
    public final RecyclerView rvVideoBg;

    public FragmentVideoBgBinding(View root) {
        rvVideoBg = root.findViewById(R.id.rvVideoBg);
    }
}
