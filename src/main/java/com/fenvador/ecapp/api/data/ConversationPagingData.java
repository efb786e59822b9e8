/*
 * Wraps one page of conversations, and getData returns the list itself, not a copy.
 */
package com.fenvador.ecapp.api.data;

import java.util.ArrayList;

/**
 * One page of conversations.
 */
public class ConversationPagingData {

    private ArrayList<Conversation> data;

    public ArrayList<Conversation> getData() {
        return data;
    }
}
