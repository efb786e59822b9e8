/*
 * Request body that carries a single call record id, read and set through plain accessors.
 */
package com.fenvador.ecapp.api.body;

public class ConfirmJoinBody {
    int call_record_id;

    public int getCall_record_id() {
        return call_record_id;
    }

    public void setCall_record_id(int call_record_id) {
        this.call_record_id = call_record_id;
    }
}
