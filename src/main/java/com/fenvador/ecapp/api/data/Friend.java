/*
 * A Room table of members allowed to see private content, with one row per friend_id. The nested
 * member is written as a single column through DataConverters, so its fields cannot be queried one
 * by one, and a change to Member alters what that column holds. Every field has a getter and a
 * setter, which Room needs to read and write private fields.
 */
package com.fenvador.ecapp.api.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.fenvador.ecapp.db.DataConverters;

/**
 * A member allowed to see the user's private content. The member is stored as JSON.
 */
@Entity
@TypeConverters(DataConverters.class)
public class Friend {

    @PrimaryKey
    private int friend_id;

    /**
     * is_member_allow is an int while is_subscriber is a boolean. allow_at and created_at are kept
     * as the server's strings.
     */
    private int is_member_allow;

    private String allow_at;

    private String created_at;

    private boolean is_subscriber;

    private Member friend;

    public int getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(int friend_id) {
        this.friend_id = friend_id;
    }

    public int getIs_member_allow() {
        return is_member_allow;
    }

    public void setIs_member_allow(int is_member_allow) {
        this.is_member_allow = is_member_allow;
    }

    public String getAllow_at() {
        return allow_at;
    }

    public void setAllow_at(String allow_at) {
        this.allow_at = allow_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public boolean isIs_subscriber() {
        return is_subscriber;
    }

    public void setIs_subscriber(boolean is_subscriber) {
        this.is_subscriber = is_subscriber;
    }

    public Member getFriend() {
        return friend;
    }

    public void setFriend(Member friend) {
        this.friend = friend;
    }
}
