// Stand-in for the editor library's video editor handle.
package editor;

public class VideoEditor {
}
