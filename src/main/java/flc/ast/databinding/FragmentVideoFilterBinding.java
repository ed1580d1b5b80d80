package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentVideoFilterBinding {
    public final RecyclerView a;

    public FragmentVideoFilterBinding(View root) {
        a = root.findViewById(R.id.rvVideoFilter);
    }
}
