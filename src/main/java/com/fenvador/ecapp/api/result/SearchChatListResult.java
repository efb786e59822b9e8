/*
 * Response whose SearchChatListInfo holds two Conversation lists, users and conversations, each
 * read through its own getter and null when never assigned.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Conversation;

import java.util.ArrayList;

public class SearchChatListResult extends BaseResult {

    private SearchChatListInfo data;

    @Override
    public SearchChatListInfo getData() {
        return data;
    }

    public static class SearchChatListInfo {

        /**
         * Both lists use the same Conversation type, so only the field an entry sits in tells the
         * two groups apart.
         */
        private ArrayList<Conversation> users;
        private ArrayList<Conversation> conversations;

        public ArrayList<Conversation> getUsers() {
            return users;
        }

        public ArrayList<Conversation> getConversations() {
            return conversations;
        }
    }
}
