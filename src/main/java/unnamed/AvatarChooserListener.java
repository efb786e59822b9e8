package unnamed;

import com.fenvador.ecapp.activity.PersonalEditActivity;

/**
 * Gallery half of the avatar photo chooser: opens the picker for one image under 10101, whose
 * result PersonalEditActivity crops and uploads.
 */
public final class AvatarChooserListener implements CompletionCallback {
    final PersonalEditActivity activity;

    public AvatarChooserListener(PersonalEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void done() {
        activity.pickImage(10101, false);
    }
}
