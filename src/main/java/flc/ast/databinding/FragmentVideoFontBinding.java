/*
 * Holds the text tool's input field, colour list and an extra view, all looked up by id from the
 * fragment's layout root once at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentVideoFontBinding {
    public final EditText etVideoFont;
    public final RecyclerView rvVideoFontColor;
    public final View viewVideoFontTmp;

    public FragmentVideoFontBinding(View root) {
        etVideoFont = root.findViewById(R.id.etVideoFont);
        rvVideoFontColor = root.findViewById(R.id.rvVideoFontColor);
        viewVideoFontTmp = root.findViewById(R.id.viewVideoFontTmp);
    }
}
