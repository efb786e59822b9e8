package unnamed;

/**
 * Paging callback of ChatMessageAdapter: binding a message at a cursor boundary asks the chat
 * detail screen for the next or previous page. ChatDetailListener is the one implementation.
 */
public interface ChatDetailCallback3 {
}
