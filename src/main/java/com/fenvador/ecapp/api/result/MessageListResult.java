package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Message;

import java.util.ArrayList;

/**
 * A page of chat messages plus the conversation flags the chat screen reads with it.
 */
public class MessageListResult extends BaseResult {

    private Data data;
    private int is_enable_chat_bonus;
    private boolean is_secret;
    private boolean is_subscription;

    @Override
    public Data getData() {
        return data;
    }

    public int getIs_enable_chat_bonus() {
        return is_enable_chat_bonus;
    }

    public boolean isIs_secret() {
        return is_secret;
    }

    public boolean isIs_subscription() {
        return is_subscription;
    }

    public static class Data {

        private MessagePage message;

        public MessagePage getMessage() {
            return message;
        }
    }

    /**
     * One page of the conversation's messages.
     */
    public static class MessagePage {

        private ArrayList<Message> data;

        public ArrayList<Message> getData() {
            return data;
        }
    }
}
