package unnamed;

/**
 * What a screen may hand to VerificationCodeEditText.setErrorMessageListener; the field keeps no
 * listener and calls none, so the type carries no method.
 */
public interface ErrorMessageListener {
}
