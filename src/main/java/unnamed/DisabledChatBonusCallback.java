package unnamed;

/**
 * Callback of DisabledChatBonusDialog. ChatActivityListener is the one implementation; the dialog
 * reads its activity to open the fans rewards page.
 */
public interface DisabledChatBonusCallback {
}
