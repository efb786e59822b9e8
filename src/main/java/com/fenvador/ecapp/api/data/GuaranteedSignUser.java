/*
 * A read-only copy of a signed-up member's profile fields and sign-up state, in which like is the
 * only value that can be changed afterwards. It repeats member fields flat instead of holding a
 * Member, so it is unrelated to the Member table. Because it is Serializable, it can be carried
 * whole inside a Serializable Join.
 */
package com.fenvador.ecapp.api.data;

import java.io.Serializable;
import java.util.List;

/**
 * A member signed up to a guaranteed Jo, with the sign-up's state.
 */
public class GuaranteedSignUser implements Serializable {

    private int id;

    private int member_id;

    private String member_name;

    private String member_avatar;

    private int member_type;

    private int member_male;

    private String birthday;

    private boolean agreed_call;

    /**
     * tagType is a list of Integer. Java serialization of this object works only if the concrete
     * list it holds is serializable, as ArrayList is.
     */
    private List<Integer> tagType;

    private String introduce;

    private int like;

    private int show_up;

    private String exchange_at;

    private String expired_at;

    public int getId() {
        return id;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public int getMember_type() {
        return member_type;
    }

    public int getMember_male() {
        return member_male;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isAgreed_call() {
        return agreed_call;
    }

    public List<Integer> getTagType() {
        return tagType;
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

    public int getShow_up() {
        return show_up;
    }

    public String getExchange_at() {
        return exchange_at;
    }

    public String getExpired_at() {
        return expired_at;
    }
}
