/*
 * Response holding one UnreadCount, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.UnreadCount;

public class UnreadCountResult extends BaseResult {

    private UnreadCount data;

    @Override
    public UnreadCount getData() {
        return data;
    }
}
