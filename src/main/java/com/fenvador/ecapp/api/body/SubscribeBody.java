package com.fenvador.ecapp.api.body;

/**
 * is_subscribe is 1 to subscribe to the member, 0 to stop.
 */
public class SubscribeBody {

    private int is_subscribe;
    private int member_id;

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }
}
