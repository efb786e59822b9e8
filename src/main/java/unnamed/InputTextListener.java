package unnamed;

/**
 * Listener type of VerificationCodeEditText; the view hands the typed code to OtpTextWatcher.
 */
public interface InputTextListener {
}
