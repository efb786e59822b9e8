package unnamed;

import com.fenvador.ecapp.activity.JoActivity;

/**
 * Closes the "meet-up bonus received" dialog of JoActivity. The bonus changes the own join, so
 * its status is drawn again once the user has confirmed.
 */
public final class JoBonusDialogCallback implements DialogCallback {
    final JoActivity activity;

    public JoBonusDialogCallback(JoActivity activity) {
        this.activity = activity;
    }

    public void onConfirm() {
        activity.refreshOwnJoStatus();
    }

    public void onComplete() {
    }
}
