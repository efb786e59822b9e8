package com.fenvador.ecapp.api.data;

import java.io.Serializable;

/**
 * Push payload when a Jo sign-up was rejected: whose Jo and the points given back.
 */
public class NotificationRejectJoinSignUpBean implements Serializable {

    private String join_member;

    private int wejo_points;

    public String getJoin_member() {
        return join_member;
    }

    public int getWejo_points() {
        return wejo_points;
    }
}
