// Stand-in for the editor library's provider.
package provider;

import editor.VideoEditor;

public final class EditorProvider {
    public static final VideoEditor videoEditor = new VideoEditor();
}
