package unnamed;

import android.view.View;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ApplyRewardActivity;

/**
 * Gallery half of the photo chooser on the reward form: opens the picker for the ID image that
 * was tapped. image_id1 picks with 10101, any other view with 10102.
 */
public final class ImagePickCallback implements CompletionCallback {
    final ApplyRewardActivity activity;
    final View view;

    public ImagePickCallback(ApplyRewardActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void done() {
        if (view.getId() == R.id.image_id1) {
            activity.pickImage(10101, false);
        } else {
            activity.pickImage(10102, false);
        }
    }
}
