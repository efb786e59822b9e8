/*
 * Receives the ConversationCallback involved each time one is added or removed.
 */
package unnamed;

public interface ItemChangeListener {
    void onAdded(ConversationCallback conversationCallback);

    void onRemoved(ConversationCallback conversationCallback);
}
