/*
 * Holds the crop tool's ratio and preview controls, looked up by id from the layout root at
 * construction.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class FragmentVideoCropBinding {
    public final View tvVideoCropRatio;
    public final View tvVideoCropPreview;

    public FragmentVideoCropBinding(View root) {
        tvVideoCropRatio = root.findViewById(R.id.tvVideoCropRatio);
        tvVideoCropPreview = root.findViewById(R.id.tvVideoCropPreview);
    }
}
