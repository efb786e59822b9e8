/*
 * Read-only record with no setters. It does not extend BaseResult and is carried as the data of
 * ShowSubscriptionInfoResult.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Member;

/**
 * How another member's subscription looks to the viewer: its owner, monthly point cost, memo and
 * offered tags (1 = offered), and whether the viewer is subscribed and renewing.
 */
public class ShowSubscriptionInfo {

    private Member owner;
    /**
     * Plain int returned as stored; no conversion or range check happens here.
     */
    private int point;
    private String memo;
    /**
     * The six tag fields are ints, not booleans, so callers compare the value with 1 instead of
     * testing it as a flag.
     */
    private int tag_unlock_feed;
    private int tag_chat;
    private int tag_video;
    private int tag_photo;
    private int tag_offline_meet;
    private int tag_lottery;
    /**
     * is_allow_subscript, is_subscription and is_continue are primitive booleans that read false
     * when never assigned; their getters keep the isIs_ prefix.
     */
    private boolean is_allow_subscript;
    private boolean is_subscription;
    private boolean is_continue;
    /**
     * continue_at and expired_at are kept as raw strings, null when never assigned; nothing here
     * parses them.
     */
    private String continue_at;
    private String expired_at;

    public Member getOwner() {
        return owner;
    }

    public int getPoint() {
        return point;
    }

    public String getMemo() {
        return memo;
    }

    public int getTag_unlock_feed() {
        return tag_unlock_feed;
    }

    public int getTag_chat() {
        return tag_chat;
    }

    public int getTag_video() {
        return tag_video;
    }

    public int getTag_photo() {
        return tag_photo;
    }

    public int getTag_offline_meet() {
        return tag_offline_meet;
    }

    public int getTag_lottery() {
        return tag_lottery;
    }

    public boolean isIs_allow_subscript() {
        return is_allow_subscript;
    }

    public boolean isIs_subscription() {
        return is_subscription;
    }

    public boolean isIs_continue() {
        return is_continue;
    }

    public String getContinue_at() {
        return continue_at;
    }

    public String getExpired_at() {
        return expired_at;
    }
}
