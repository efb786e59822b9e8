/*
 * Request body with seven text fields and three int fields.
 */
package com.fenvador.ecapp.api.body;

public class JoinBody {

    private String active_place;
    private String date_budget;
    private String exposure_status;
    private String join_content;
    private String limit_option;
    /**
     * prefer_moment, join_model and join_bonus are ints, so any left unset go out as 0 rather than
     * being left out like the null strings, and the server cannot tell an unset value from a real
     * 0.
     */
    private int prefer_moment;
    private String join_theme;
    private String join_status;
    private int join_model;
    private int join_bonus;

    public void setActive_place(String active_place) {
        this.active_place = active_place;
    }

    public void setDate_budget(String date_budget) {
        this.date_budget = date_budget;
    }

    public void setExposure_status(String exposure_status) {
        this.exposure_status = exposure_status;
    }

    public void setJoin_content(String join_content) {
        this.join_content = join_content;
    }

    public void setLimit_option(String limit_option) {
        this.limit_option = limit_option;
    }

    public void setPrefer_moment(int prefer_moment) {
        this.prefer_moment = prefer_moment;
    }

    public void setJoin_theme(String join_theme) {
        this.join_theme = join_theme;
    }

    public void setJoin_status(String join_status) {
        this.join_status = join_status;
    }

    public void setJoin_model(int join_model) {
        this.join_model = join_model;
    }

    public void setJoin_bonus(int join_bonus) {
        this.join_bonus = join_bonus;
    }
}
