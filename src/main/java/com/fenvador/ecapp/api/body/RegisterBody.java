/*
 * Twenty-one fields: nineteen strings and two Integers. MemberUpdateBody extends this class, so
 * any field added here also goes out on member/update.
 */
package com.fenvador.ecapp.api.body;

/**
 * Profile fields and the seven question answers (stored as the answer text) of a member. Unset
 * fields, the two numbers included, stay null and are left out of the JSON, so a memo-only update
 * sends just the answers.
 */
public class RegisterBody {

    /**
     * Only the seven answer fields have getters, so code holding a body can read back the chosen
     * answers; all the other fields can only be written.
     */
    private String weekend_walk;
    private String like_pet;
    private String with_mode;
    private String wish_sport;
    private String love_sex;
    private String choose_rest;
    private String man_paid;
    private String member_name;
    private String member_email;
    /**
     * Stored and sent exactly as set; nothing here checks or changes it.
     */
    private String password;
    /**
     * Boxed Integer, not int, so an unset value is null and left out; setting 0 sends an explicit
     * 0.
     */
    private Integer member_male;
    /**
     * Kept as the caller's string; no date format is parsed or checked here.
     */
    private String birthday;
    /**
     * Kept as text, so no number conversion or range check happens here.
     */
    private String member_height;
    private String member_body_style;
    private String member_education;
    private String member_live_area;
    private String member_found_relation;
    private String member_trip_country;
    private String member_hot_memo;
    private String member_memo;
    /**
     * Boxed like member_male, so leaving it null keeps it out of an update that only carries other
     * fields.
     */
    private Integer is_europe;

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

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setMember_email(String member_email) {
        this.member_email = member_email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMember_male(Integer member_male) {
        this.member_male = member_male;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setMember_height(String member_height) {
        this.member_height = member_height;
    }

    public void setMember_body_style(String member_body_style) {
        this.member_body_style = member_body_style;
    }

    public void setMember_education(String member_education) {
        this.member_education = member_education;
    }

    public void setMember_live_area(String member_live_area) {
        this.member_live_area = member_live_area;
    }

    public void setMember_found_relation(String member_found_relation) {
        this.member_found_relation = member_found_relation;
    }

    public void setMember_trip_country(String member_trip_country) {
        this.member_trip_country = member_trip_country;
    }

    public void setMember_hot_memo(String member_hot_memo) {
        this.member_hot_memo = member_hot_memo;
    }

    public void setMember_memo(String member_memo) {
        this.member_memo = member_memo;
    }

    /**
     * Taking an Integer lets a caller pass null to clear a value set earlier.
     */
    public void setIs_europe(Integer is_europe) {
        this.is_europe = is_europe;
    }
}
