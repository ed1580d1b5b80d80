/*
 * Relays two kinds of events to an IdCameraActivity. An action event goes to the activity's static
 * handleAction. A slider move made by the user is turned into an exposure correction and applied
 * to the camera view.
 */
package flc.ast.activity;

import flc.ast.databinding.ActivityIdCameraBinding;

import callback.ActionListener;
import seekbar.OnSeekBarChangeListener;
import seekbar.SeekBarView;
import stark.common.basic.utils.ProgressConvertUtil;

public final class IdCameraCallback implements OnSeekBarChangeListener, ActionListener {

    public final IdCameraActivity activity;

    public IdCameraCallback(IdCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        IdCameraActivity.handleAction(activity);
    }

    @Override
    public void onProgressChanged(SeekBarView slider, float value, boolean fromUser) {
        // Slider changes made in code are ignored. Nothing happens until the camera options exist,
        // because they supply the exposure bounds.
        if (fromUser) {
            if (IdCameraActivity.getCameraOptions(activity) != null) {
                // The slider value is cut to an int and passed with the options' minimum and
                // maximum exposure correction and the slider's maximum progress to
                // ProgressConvertUtil.progress2value.
                float progress = ProgressConvertUtil.progress2value((int) value, IdCameraActivity.getCameraOptions(activity).getExposureCorrectionMinValue(), IdCameraActivity.getCameraOptions(activity).getExposureCorrectionMaxValue(), (int) slider.getMaxProgress());
                ((ActivityIdCameraBinding) activity.mDataBinding).cameraView.setExposureCorrection(progress);
            }
        }
    }
}
