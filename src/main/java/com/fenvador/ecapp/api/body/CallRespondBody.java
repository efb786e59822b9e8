package com.fenvador.ecapp.api.body;

/**
 * Answer to a call request in a conversation: accept is 1 to agree, 0 to refuse.
 */
public class CallRespondBody {

    private int conversation_id;
    private int accept;

    public void setConversation_id(int conversation_id) {
        this.conversation_id = conversation_id;
    }

    public void setAccept(int accept) {
        this.accept = accept;
    }
}
