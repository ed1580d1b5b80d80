package listener;

import callback.ExecResultListener;
import flc.ast.fragment.video.EditResultCallback;
import flc.ast.fragment.video.VideoBgFragment;
import provider.EditorProvider;

/**
 * The background-colour run's result: the preview on the file, or a failure toast.
 */
public class SaveListener extends ExecResultListener {
    public SaveListener(VideoBgFragment fragment, String path, int type, boolean b) {
        super(type, EditorProvider.videoEditor, new EditResultCallback(fragment, 2), path);
    }
}
