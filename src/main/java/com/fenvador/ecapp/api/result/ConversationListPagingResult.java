/*
 * The paging data sits one level down, under data.conversations, so callers read
 * getData().getConversations(). Either step can return null when its key is missing.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.ConversationPagingData;

public class ConversationListPagingResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        private ConversationPagingData conversations;

        public ConversationPagingData getConversations() {
            return conversations;
        }
    }
}
