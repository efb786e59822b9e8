package unnamed;

/**
 * The answer and reject buttons of the incoming-call dialog (CallIncomingDialog.setListener).
 */
public interface CallEventListener {
    void onAnswer();

    void onReject();
}
