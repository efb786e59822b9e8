/*
 * Carries one call record id; an unset int is sent as 0.
 */
package com.fenvador.ecapp.api.body;

public class JoinMeetingBody {

    private int call_record_id;

    public void setCall_record_id(int call_record_id) {
        this.call_record_id = call_record_id;
    }
}
