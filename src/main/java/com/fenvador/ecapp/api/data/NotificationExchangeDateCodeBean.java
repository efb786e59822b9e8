package com.fenvador.ecapp.api.data;

/**
 * Push payload of an exchanged date code: the Jo it belongs to.
 */
public class NotificationExchangeDateCodeBean {

    private int join_id;

    public int getJoin_id() {
        return join_id;
    }
}
