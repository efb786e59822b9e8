/*
 * Response holding one Conversation, returned by the covariant getData override of BaseResult.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Conversation;

public class SearchChatMessageListResult extends BaseResult {

    private Conversation data;

    @Override
    public Conversation getData() {
        return data;
    }
}
