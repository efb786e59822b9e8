/*
 * Completion callback that starts PersonalTakeCameraActivity for a result, with request code
 * 10106, from the grid photo activity.
 */
package unnamed;

import com.fenvador.ecapp.activity.PersonalGridPhotoActivity;
import com.fenvador.ecapp.activity.PersonalTakeCameraActivity;

public final class OpenCameraListener implements CompletionCallback {
    final PersonalGridPhotoActivity activity;

    public OpenCameraListener(PersonalGridPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void done() {
        ActivityNavigator.startActivityForResult(this.activity, PersonalTakeCameraActivity.class, 10106);
    }
}
