/*
 * Packs a target, an action code and a boolean so that one Runnable class can run one of three
 * calls later, for example posted to another thread. run casts the target to the type that its
 * action needs.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;
import com.fenvador.ecapp.view.VoicePlayerView;

public final class DeferredCallRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final boolean value;

    public DeferredCallRunnable(Object target, int action, boolean value) {
        this.action = action;
        this.target = target;
        this.value = value;
    }

    // The action selects which deferred call is run on the target.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                FirebaseInstallations.c((FirebaseInstallations) this.target, this.value);
                return;
            case 1:
                FirebaseInstallations.d((FirebaseInstallations) this.target, this.value);
                return;
            // Every action other than 0 or 1 lands here, so the target must then be a
            // VoicePlayerView or the cast throws ClassCastException.
            default:
                VoicePlayerView.updatePlayState((VoicePlayerView) this.target, this.value);
                return;
        }
    }
}
