/*
 * Adapts the EpEditor run listener to an EditResultCallback: success hands over the output path
 * and failure hands over null, so the callback tells the two apart only by null.
 */
package callback;

import VideoHandle.EpEditor;

import editor.VideoEditor;
import flc.ast.fragment.video.EditResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ExecResultListener implements EpEditor.Listener {
    private final EditResultCallback callback;
    private final String outPath;

    public ExecResultListener(int type, VideoEditor editor, EditResultCallback callback, String outPath) {
        this.callback = callback;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        // scheduleDirect posts the call to the Android main thread, so onResult runs on the UI
        // thread whatever thread invoked this listener.
        AndroidSchedulers.mainThread().scheduleDirect(() -> callback.onResult(outPath));
    }

    @Override
    public void onFailure() {
        AndroidSchedulers.mainThread().scheduleDirect(() -> callback.onResult(null));
    }
}
