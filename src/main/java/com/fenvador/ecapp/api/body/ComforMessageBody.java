/*
 * Pairs a join id with message text; an unset join_id is sent as 0.
 */
package com.fenvador.ecapp.api.body;

public class ComforMessageBody {

    private int join_id;
    private String message;

    public void setJoin_id(int join_id) {
        this.join_id = join_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
