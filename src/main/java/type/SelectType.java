/*
 * Selection modes for the album picker: PIC_ID opens the ID-photo preview, PIC the picture editor
 * and VIDEO the video editor.
 */
package type;

public enum SelectType {
    PIC_ID, PIC, VIDEO
}
