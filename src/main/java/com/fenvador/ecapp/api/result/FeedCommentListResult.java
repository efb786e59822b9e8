/*
 * Response holding a list of FeedComment items; getData narrows the BaseResult override to that
 * list type.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.FeedComment;

import java.util.ArrayList;

public class FeedCommentListResult extends BaseResult {

    private ArrayList<FeedComment> data;

    @Override
    public ArrayList<FeedComment> getData() {
        return data;
    }
}
