// Stand-in for the image editor's slider.
package seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarView extends SeekBar {
    public SeekBarView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnSeekBarChangeListener(seekbar.OnSeekBarChangeListener listener) {
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                listener.onProgressChanged(SeekBarView.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
            }
        });
    }

    public float getMaxProgress() { return getMax(); }
}
