/*
 * Pairs a feed id with comment text; an unset feed_id is sent as 0, not omitted.
 */
package com.fenvador.ecapp.api.body;

public class FeedCommentBody {

    private int feed_id;
    private String comment_content;

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }
}
