/*
 * Response holding a list of FeedMessage items, exposed through a covariant getData override of
 * BaseResult.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.FeedMessage;

import java.util.ArrayList;

public class FeedMessageListResponse extends BaseResult {

    private ArrayList<FeedMessage> data;

    @Override
    public ArrayList<FeedMessage> getData() {
        return data;
    }
}
