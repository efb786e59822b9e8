package unnamed;

/**
 * What the "Jo ended" dialog (LeaveMessageDialog) reports: a comfort message to send, or closing
 * without one.
 */
public interface LeaveMessageCallback {
    void onSendComfortMessage(String message);

    void onClose();
}
