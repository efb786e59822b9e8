/*
 * Mutable record used as the data of SubscriptionInfoResult; it does not extend BaseResult. The
 * settings fields (memo, price, status, the six tags and change_price_at) have setters, so they
 * can be edited in place before being sent back. The owner, enabled_at, the subscriber count and
 * the income figures are read-only.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Member;

/**
 * A member's own subscription settings (price, status, memo and the offered tags, 1 = offered) and
 * its income figures. Change_price_at and enabled_at are null until set.
 */
public class SubscriptionInfo {

    private Member owner;
    private String memo;
    /**
     * price and status are plain ints, and their setters store any value; no range check happens
     * here.
     */
    private int price;
    private int status;
    /**
     * The tag setters write back whatever int they get, so nothing in this class keeps the tags to
     * 0 or 1.
     */
    private int tag_unlock_feed;
    private int tag_chat;
    private int tag_video;
    private int tag_photo;
    private int tag_offline_meet;
    private int tag_lottery;
    /**
     * enabled_at has no setter, while change_price_at does; both are raw strings.
     */
    private String enabled_at;
    private String change_price_at;
    /**
     * The count and income fields are ints with getters only.
     */
    private int subscribing_members_count;
    private int this_month_income;
    /**
     * last_month is read separately from last_month_income, and this class does not tie the two
     * values together.
     */
    private int last_month;
    private int last_month_income;
    private int total_income;

    public Member getOwner() {
        return owner;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * Stores the reference as given, including null.
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTag_unlock_feed() {
        return tag_unlock_feed;
    }

    public void setTag_unlock_feed(int tag_unlock_feed) {
        this.tag_unlock_feed = tag_unlock_feed;
    }

    public int getTag_chat() {
        return tag_chat;
    }

    public void setTag_chat(int tag_chat) {
        this.tag_chat = tag_chat;
    }

    public int getTag_video() {
        return tag_video;
    }

    public void setTag_video(int tag_video) {
        this.tag_video = tag_video;
    }

    public int getTag_photo() {
        return tag_photo;
    }

    public void setTag_photo(int tag_photo) {
        this.tag_photo = tag_photo;
    }

    public int getTag_offline_meet() {
        return tag_offline_meet;
    }

    public void setTag_offline_meet(int tag_offline_meet) {
        this.tag_offline_meet = tag_offline_meet;
    }

    public int getTag_lottery() {
        return tag_lottery;
    }

    public void setTag_lottery(int tag_lottery) {
        this.tag_lottery = tag_lottery;
    }

    public String getEnabled_at() {
        return enabled_at;
    }

    public String getChange_price_at() {
        return change_price_at;
    }

    public void setChange_price_at(String change_price_at) {
        this.change_price_at = change_price_at;
    }

    public int getSubscribing_members_count() {
        return subscribing_members_count;
    }

    public int getThis_month_income() {
        return this_month_income;
    }

    public int getLast_month() {
        return last_month;
    }

    public int getLast_month_income() {
        return last_month_income;
    }

    public int getTotal_income() {
        return total_income;
    }
}
