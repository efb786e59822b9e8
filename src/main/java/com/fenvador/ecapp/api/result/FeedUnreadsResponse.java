/*
 * Response holding a single DataCount, returned by getData with no setter.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.DataCount;

public class FeedUnreadsResponse extends BaseResult {

    private DataCount data;

    @Override
    public DataCount getData() {
        return data;
    }
}
