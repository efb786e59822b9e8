package unnamed;

/**
 * Receiver of taps on chat messages, set on ChatMessageAdapter by ChatDetailActivity. The adapter
 * reaches the actions through ChatMessageActions, the one implementation.
 */
public interface ChatMessageListener {
}
