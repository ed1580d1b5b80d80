/*
 * Holds the filter tool's list view, looked up by id once at construction.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentVideoFilterBinding {
    public final RecyclerView rvVideoFilter;

    public FragmentVideoFilterBinding(View root) {
        rvVideoFilter = root.findViewById(R.id.rvVideoFilter);
    }
}
