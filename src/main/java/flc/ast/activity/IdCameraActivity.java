/*
 * ID-photo camera screen: initView wires one IdCameraCallback to the exposure seek bar and the
 * shutter, and an IdCameraListener to the CameraView. The listener stores the camera's options
 * through setCameraOptions when the camera opens, and handleAction asks the CameraView for a
 * picture. The camera is opened in onResume and closed in onPause, so it is held only while the
 * screen is in front.
 */
package flc.ast.activity;

import com.otaliastudios.cameraview.CameraOptions;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityIdCameraBinding;

public class IdCameraActivity extends BaseAc<ActivityIdCameraBinding> {
    /**
     * Null until the camera has opened and IdCameraListener.onCameraOpened has stored it.
     */
    private CameraOptions mCameraOptions;

    public static CameraOptions getCameraOptions(IdCameraActivity activity) {
        return activity.mCameraOptions;
    }

    public static void setCameraOptions(IdCameraActivity activity, CameraOptions options) {
        activity.mCameraOptions = options;
    }

    /**
     * The photo arrives later, asynchronously, at IdCameraListener.onPictureTaken.
     */
    public static void handleAction(IdCameraActivity activity) {
        activity.mDataBinding.cameraView.takePicture();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_id_camera;
    }

    @Override
    public void initView() {
        IdCameraCallback callback = new IdCameraCallback(this);
        mDataBinding.sbExposure.setOnSeekBarChangeListener(callback);
        mDataBinding.tvShutter.setOnClickListener(v -> callback.onAction());
        mDataBinding.cameraView.addCameraListener(new IdCameraListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDataBinding.cameraView.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDataBinding.cameraView.close();
    }
}
