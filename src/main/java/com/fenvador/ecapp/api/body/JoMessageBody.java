/*
 * Message text with a join id and a sender member id. Both ints are sent as 0 when unset, while a
 * missing message is null and left out.
 */
package com.fenvador.ecapp.api.body;

public class JoMessageBody {

    private String message;
    private int join_id;
    private int send_member_id;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setJoin_id(int join_id) {
        this.join_id = join_id;
    }

    public void setSend_member_id(int send_member_id) {
        this.send_member_id = send_member_id;
    }
}
