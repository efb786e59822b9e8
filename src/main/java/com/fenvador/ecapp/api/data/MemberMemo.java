/*
 * Holds one member's answers and memos with a getter and setter per field, and checks or converts
 * nothing, so values are kept exactly as the server or database gave them. The two ints read 0
 * until set, and the timestamps stay raw strings. Being Serializable, a whole instance can go into
 * an Intent or Bundle extra; this works because every field is a String or an int, and a new field
 * must also be serializable.
 */
package com.fenvador.ecapp.api.data;

import java.io.Serializable;

/**
 * Answers a member gave to the profile questions, plus the free-text memos. Stored embedded
 * in the member rows under the memo_ column prefix.
 */
public class MemberMemo implements Serializable {

    /**
     * Id of this memo record, separate from member_id below; 0 until a value is parsed or set.
     */
    private int member_memo_id;

    /**
     * Each answer field from here to man_paid keeps the answer text as received, and no setter
     * limits it to any set of allowed values.
     */
    private String weekend_walk;

    private String like_pet;

    private String with_mode;

    private String wish_sport;

    private String love_sex;

    private String choose_rest;

    private String man_paid;

    /**
     * Free text held as is: no length or content check is made here.
     */
    private String member_memo;

    private String member_hot_memo;

    private String member_trip_country;

    /**
     * Both timestamps stay in the server's text form; nothing here parses or orders them, so
     * sorting or comparing needs a parse first.
     */
    private String created_at;

    private String updated_at;

    /**
     * The owning member's id, needed to tie the memo back to its member; reads 0 if the payload
     * lacks it.
     */
    private int member_id;

    public int getMember_memo_id() {
        return member_memo_id;
    }

    public void setMember_memo_id(int member_memo_id) {
        this.member_memo_id = member_memo_id;
    }

    public String getWeekend_walk() {
        return weekend_walk;
    }

    public void setWeekend_walk(String weekend_walk) {
        this.weekend_walk = weekend_walk;
    }

    public String getLike_pet() {
        return like_pet;
    }

    public void setLike_pet(String like_pet) {
        this.like_pet = like_pet;
    }

    public String getWith_mode() {
        return with_mode;
    }

    public void setWith_mode(String with_mode) {
        this.with_mode = with_mode;
    }

    public String getWish_sport() {
        return wish_sport;
    }

    public void setWish_sport(String wish_sport) {
        this.wish_sport = wish_sport;
    }

    public String getLove_sex() {
        return love_sex;
    }

    public void setLove_sex(String love_sex) {
        this.love_sex = love_sex;
    }

    public String getChoose_rest() {
        return choose_rest;
    }

    public void setChoose_rest(String choose_rest) {
        this.choose_rest = choose_rest;
    }

    public String getMan_paid() {
        return man_paid;
    }

    public void setMan_paid(String man_paid) {
        this.man_paid = man_paid;
    }

    public String getMember_memo() {
        return member_memo;
    }

    public void setMember_memo(String member_memo) {
        this.member_memo = member_memo;
    }

    public String getMember_hot_memo() {
        return member_hot_memo;
    }

    public void setMember_hot_memo(String member_hot_memo) {
        this.member_hot_memo = member_hot_memo;
    }

    public String getMember_trip_country() {
        return member_trip_country;
    }

    public void setMember_trip_country(String member_trip_country) {
        this.member_trip_country = member_trip_country;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }
}
