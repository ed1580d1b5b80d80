package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class FragmentVideoCropBinding {
    public final View a;
    public final View b;

    public FragmentVideoCropBinding(View root) {
        a = root.findViewById(R.id.tvVideoCropRatio);
        b = root.findViewById(R.id.tvVideoCropPreview);
    }
}
