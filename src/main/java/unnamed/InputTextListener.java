package unnamed;

/**
 * Listener type of VerificationCodeEditText; the view hands it the typed code on every change.
 */
public interface InputTextListener {
    void onOtpChanged(CharSequence text);
}
