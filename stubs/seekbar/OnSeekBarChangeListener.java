// Stand-in for the image editor's slider listener.
package seekbar;

public interface OnSeekBarChangeListener {
    void onProgressChanged(SeekBarView slider, float value, boolean fromUser);
}
