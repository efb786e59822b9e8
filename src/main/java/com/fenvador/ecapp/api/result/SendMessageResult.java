/*
 * Response holding one Message, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Message;

public class SendMessageResult extends BaseResult {

    private Message data;

    @Override
    public Message getData() {
        return data;
    }
}
