/*
 * Response whose nested Data holds the int conversation_id, which reads 0 when never assigned.
 */
package com.fenvador.ecapp.api.result;

public class NewConversationResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        private int conversation_id;

        public int getConversation_id() {
            return conversation_id;
        }
    }
}
