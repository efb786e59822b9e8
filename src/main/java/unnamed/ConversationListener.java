/*
 * Marker interface that adds nothing to ConversationCallback and only gives it a second type name.
 */
package unnamed;

public interface ConversationListener extends ConversationCallback {
}
