package unnamed;

import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.api.data.GuaranteedSignUser;

/**
 * Forwards sign-up list actions to JoActivity, passing n through unchanged.
 */
public final class JoActivityListener
implements GuaranteedSignUserListener {

    final JoActivity activity;

    public JoActivityListener(JoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserAccepted(int n, GuaranteedSignUser guaranteedSignUser) {
        JoActivity.likeGuaranteedSignUp(this.activity, n, guaranteedSignUser);
    }

    /**
     * Empty: a rejection triggers nothing from this listener.
     */
    @Override
    public final void onUserRejected(int n, GuaranteedSignUser guaranteedSignUser) {
    }

    @Override
    public final void onUserDetail(GuaranteedSignUser guaranteedSignUser) {
        this.activity.startConversationWithUser(guaranteedSignUser);
    }
}
