/*
 * Holds the album's empty-state label and the grid list, found by id from the root once, at
 * construction.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivitySelectAlbumBinding {
    public final View tvNoData;
    public final RecyclerView rvAlbum;

    public ActivitySelectAlbumBinding(View root) {
        tvNoData = root.findViewById(R.id.tvNoData);
        rvAlbum = root.findViewById(R.id.rvAlbum);
    }
}
