/*
 * Carries one member id; an unset int is sent as 0.
 */
package com.fenvador.ecapp.api.body;

public class NewConversationBody {

    private int send_member_id;

    public void setSend_member_id(int send_member_id) {
        this.send_member_id = send_member_id;
    }
}
