/*
 * Holds one wall post as loaded. Setters exist only for the author, the view permission, the
 * secret flag, the like state and the two counters, so those are the only values that can change
 * after the object is filled.
 */
package com.fenvador.ecapp.api.data;

import com.fenvador.ecapp.api.result.TagListResult;

import java.util.List;

/**
 * A post on the wall: text, photo or voice, with its author, tags and counters.
 */
public class Feed {

    private int feed_id;

    private Member member;

    private int feed_type;

    private String feed_content;

    private String feed_photo_url;

    private String feed_voice_url;

    /**
     * The voice duration is kept as text, not as a number, so any arithmetic on it needs parsing
     * first.
     */
    private String feed_voice_duration;

    private int allow_view;

    private int is_allow_comment;

    /**
     * is_secret is a boolean while the other flags here are ints, so code testing it must not
     * compare it with 0 or 1.
     */
    private boolean is_secret;

    private int is_sent_reward;

    /**
     * is_my_like and favorite_counts have separate setters, and nothing here keeps them in step,
     * so changing one leaves the other as it was.
     */
    private boolean is_my_like;

    private int favorite_counts;

    private int comment_counts;

    private String created_at;

    /**
     * Reuses the Tag type nested in TagListResult. The list is returned as is, so changes a caller
     * makes alter this post.
     */
    private List<TagListResult.Tag> tags;

    public int getFeed_id() {
        return feed_id;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public int getFeed_type() {
        return feed_type;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public String getFeed_photo_url() {
        return feed_photo_url;
    }

    public String getFeed_voice_url() {
        return feed_voice_url;
    }

    public String getFeed_voice_duration() {
        return feed_voice_duration;
    }

    public int getAllow_view() {
        return allow_view;
    }

    public void setAllow_view(int allow_view) {
        this.allow_view = allow_view;
    }

    public int getIs_allow_comment() {
        return is_allow_comment;
    }

    public boolean getIs_secret() {
        return is_secret;
    }

    public void setIs_secret(boolean is_secret) {
        this.is_secret = is_secret;
    }

    public int getIs_sent_reward() {
        return is_sent_reward;
    }

    public boolean isIs_my_like() {
        return is_my_like;
    }

    public void setIs_my_like(boolean is_my_like) {
        this.is_my_like = is_my_like;
    }

    public int getFavorite_counts() {
        return favorite_counts;
    }

    public void setFavorite_counts(int favorite_counts) {
        this.favorite_counts = favorite_counts;
    }

    public int getComment_counts() {
        return comment_counts;
    }

    public void setComment_counts(int comment_counts) {
        this.comment_counts = comment_counts;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<TagListResult.Tag> getTags() {
        return tags;
    }
}
