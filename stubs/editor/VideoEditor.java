// Stand-in for the editing library's video editor handle; the app passes it along and calls nothing on it.
package editor;

public class VideoEditor {
}
