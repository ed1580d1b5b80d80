/*
 * Confirm handler for a colour picker shared by two fragments, selected by kind. Kind 0 treats the
 * fragment as VideoBgFragment, paints the editor's background frame and stores the colour as a hex
 * string. Any other kind treats it as VideoFontFragment and recolours its text sticker. Either way
 * the picker is then dismissed.
 */
package flc.ast.fragment.video;

import android.view.View;

import com.stark.imgedit.ui.ColorPicker;

public final class ColorPickerOkListener implements View.OnClickListener {
    public final BaseVideoEditFragment<?> fragment;
    public final int kind;

    public ColorPickerOkListener(BaseVideoEditFragment<?> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ColorPicker picker;
        if (kind == 0) {
            VideoBgFragment bg = (VideoBgFragment) fragment;
            picker = VideoBgFragment.getColorPicker(bg);
            bg.mVideoEditActivity.flBg.setBackgroundColor(picker.getColor());
            // Masks off alpha and formats six hex digits, so 0xFF3366CC becomes "#3366CC" and
            // 0xFF0000FF becomes "#0000FF".
            VideoBgFragment.setNewColorValue(bg, String.format("#%06X", picker.getColor() & 0xFFFFFF));
        } else {
            VideoFontFragment font = (VideoFontFragment) fragment;
            picker = VideoFontFragment.getColorPicker(font);
            VideoFontFragment.getTextStickerView(font).setTextColor(picker.getColor());
        }
        picker.dismiss();
    }
}
