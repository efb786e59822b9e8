/*
 * Holds one comment as read-only values: who wrote it, its text, and its creation time as the
 * server's string.
 */
package com.fenvador.ecapp.api.data;

/**
 * A comment on a wall post.
 */
public class FeedComment {

    private Member comment_member;

    private String comment_content;

    private String created_at;

    public Member getComment_member() {
        return comment_member;
    }

    public String getComment_content() {
        return comment_content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
