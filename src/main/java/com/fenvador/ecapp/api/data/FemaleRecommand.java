/*
 * A read-only record of a recommended member holding an id, a name, an avatar URL and a birthday
 * string. It is not a Member and has no age field.
 */
package com.fenvador.ecapp.api.data;

/**
 * A recommended woman member as the recommendation API returns her.
 */
public class FemaleRecommand {

    private int member_id;

    private String member_name;

    private String member_avatar;

    private String member_birthday;

    public int getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_birthday() {
        return member_birthday;
    }
}
