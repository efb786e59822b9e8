/*
 * Call-member record built with fixed empty defaults that also carries a conversation id, which
 * starts at 0.
 */
package unnamed;

public class ConversationMessage extends CallMemberInfo {

    private int conversation_id;

    public ConversationMessage() {
        super("", 0, "", 0, 0, false);
    }

    public final int getConversationId() {
        return conversation_id;
    }
}
