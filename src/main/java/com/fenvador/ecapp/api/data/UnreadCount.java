package com.fenvador.ecapp.api.data;

/**
 * Number of unread items.
 */
public class UnreadCount {

    private int unreads_count;

    public int getUnreads_count() {
        return unreads_count;
    }
}
