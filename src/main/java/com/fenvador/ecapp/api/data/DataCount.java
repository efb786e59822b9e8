package com.fenvador.ecapp.api.data;

/**
 * A bare count, e.g. of unread wall notifications.
 */
public class DataCount {

    private int counts;

    public int getCounts() {
        return counts;
    }
}
