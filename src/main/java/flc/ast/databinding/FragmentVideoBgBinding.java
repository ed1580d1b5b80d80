package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentVideoBgBinding {
    public final RecyclerView a;

    public FragmentVideoBgBinding(View root) {
        a = root.findViewById(R.id.rvVideoBg);
    }
}
