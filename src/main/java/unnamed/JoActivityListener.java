/*
 * Forwards sign-up list actions to JoActivity. Approving likes the sign-up with the given number,
 * asking for details opens a conversation with that user, and rejecting does nothing.
 */
package unnamed;

import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.api.data.GuaranteedSignUser;

public final class JoActivityListener
implements SignUpActionListener {

    final JoActivity activity;

    public JoActivityListener(JoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onApprove(int n, GuaranteedSignUser guaranteedSignUser) {
        this.activity.likeGuaranteedSignUp(n, guaranteedSignUser);
    }

    @Override
    public final void onReject(int n, GuaranteedSignUser guaranteedSignUser) {
    }

    @Override
    public final void onDetail(GuaranteedSignUser guaranteedSignUser) {
        this.activity.startConversationWithUser(guaranteedSignUser);
    }
}
