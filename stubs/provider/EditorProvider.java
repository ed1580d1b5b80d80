// Stand-in for the editing library's editor provider.
package provider;

import editor.VideoEditor;

public final class EditorProvider {
    public static final VideoEditor videoEditor = new VideoEditor();
}
