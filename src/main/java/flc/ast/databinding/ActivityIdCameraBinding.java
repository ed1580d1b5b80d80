/*
 * Looks up the camera view, exposure seek bar and shutter view from the ID camera layout root
 * once, at construction; findViewById gives null for any id the layout lacks.
 */
package flc.ast.databinding;

import android.view.View;
import com.otaliastudios.cameraview.CameraView;
import seekbar.SeekBarView;

import flc.ast.R;

public class ActivityIdCameraBinding {
    public final CameraView cameraView;
    public final SeekBarView sbExposure;
    public final View tvShutter;

    public ActivityIdCameraBinding(View root) {
        cameraView = root.findViewById(R.id.cameraView);
        sbExposure = root.findViewById(R.id.sbExposure);
        tvShutter = root.findViewById(R.id.tvShutter);
    }
}
