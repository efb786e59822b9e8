/*
 * Response holding one FeedComment, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.FeedComment;

public class FeedCommentResult extends BaseResult {

    private FeedComment data;

    @Override
    public FeedComment getData() {
        return data;
    }
}
