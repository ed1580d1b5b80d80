package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentVideoFontBinding {
    public final EditText a;
    public final RecyclerView b;
    public final View c;

    public FragmentVideoFontBinding(View root) {
        a = root.findViewById(R.id.etVideoFont);
        b = root.findViewById(R.id.rvVideoFontColor);
        c = root.findViewById(R.id.viewVideoFontTmp);
    }
}
