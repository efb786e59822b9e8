/*
 * A read-only wall notification that carries both the post id and, separately, the post object,
 * plus the member who acted and a text message.
 */
package com.fenvador.ecapp.api.data;

/**
 * A wall notification: what happened, on which post and by whom.
 */
public class FeedMessage {

    private int feed_id;

    private Feed feed;

    private Member friend;

    /**
     * Tells whether the acting member's profile may be opened from this notification, and is false
     * when not set.
     */
    private boolean can_link_to_member;

    private String message_content;

    private String created_at;

    public int getFeed_id() {
        return feed_id;
    }

    public Feed getFeed() {
        return feed;
    }

    public Member getFriend() {
        return friend;
    }

    public boolean isCan_link_to_member() {
        return can_link_to_member;
    }

    public String getMessage_content() {
        return message_content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
