/*
 * Response holding one Feed, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Feed;

public class GetFeedResult extends BaseResult {

    private Feed data;

    @Override
    public Feed getData() {
        return data;
    }
}
