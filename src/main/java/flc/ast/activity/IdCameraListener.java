/*
 * Camera event handler for IdCameraActivity: when the camera opens it records the camera's options
 * on the activity, and for each picture taken it writes a JPEG at a generated idTempFolder path
 * and opens the preview in ID-photo mode.
 */
package flc.ast.activity;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;

import java.io.File;

import stark.common.basic.utils.FileUtil;

public final class IdCameraListener extends CameraListener {
    public final IdCameraActivity activity;

    public IdCameraListener(IdCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraOpened(CameraOptions options) {
        IdCameraActivity.setCameraOptions(activity, options);
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        // toFile writes asynchronously and passes a null file when writing failed, so the preview
        // opens only after a successful write.
        result.toFile(new File(FileUtil.generateFilePath("/idTempFolder", ".jpg")), file -> {
            if (file != null) PicPreviewActivity.start(activity, file.getPath(), true);
        });
    }
}
