/*
 * Carries one conversation id; an unset int is sent as 0.
 */
package com.fenvador.ecapp.api.body;

public class CreateMeetingBody {

    private int conversation_id;

    public void setConversation_id(int conversation_id) {
        this.conversation_id = conversation_id;
    }
}
