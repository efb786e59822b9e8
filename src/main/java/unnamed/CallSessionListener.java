package unnamed;

/**
 * Events of the call's meeting session, registered with ChimeMeetingManager.setObserver. The
 * method names are CallActivityCallback's; what it does decides when each is called:
 * onCallEnded when the audio session has connected (it starts the heartbeat), onCallConnected
 * when the session stopped on its own (it closes the call screen), onCallHangup when the other
 * member left or dropped (it closes the call screen), onRemoteJoined with the external user id of
 * each attendee that joined, this member included, and showToast with a message for the user.
 */
public interface CallSessionListener {
    void onCallConnected();

    void onCallEnded();

    void onCallHangup();

    void onRemoteJoined(String externalUserId);

    void showToast(String message);
}
