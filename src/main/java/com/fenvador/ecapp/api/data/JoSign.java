/*
 * A read-only sign-up to a Jo whose like count and display position are its only mutable values.
 * Unlike most timestamps in these classes, created_at is a long, not a string. It holds a full
 * Member, so serializing a JoSign also serializes that member and everything the member refers to.
 */
package com.fenvador.ecapp.api.data;

import java.io.Serializable;

/**
 * A sign-up to a Jo. position is the row it is shown in, set by the list.
 */
public class JoSign implements Serializable {

    private int id;

    private int member_id;

    private Member member;

    private String introduce;

    private int like;

    private long created_at;

    private int position;

    public int getId() {
        return id;
    }

    public int getMember_id() {
        return member_id;
    }

    public Member getMember() {
        return member;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public long getCreated_at() {
        return created_at;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
