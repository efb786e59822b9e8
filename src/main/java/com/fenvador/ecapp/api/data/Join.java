/*
 * A read-only Jo record with its settings, a sign-up counter and three sign-up lists, where
 * count_sign is the only field with a setter. As a Serializable object it writes its lists along
 * with itself. Each element type in those lists, JoSign and GuaranteedSignUser, is Serializable
 * too.
 */
package com.fenvador.ecapp.api.data;

import java.io.Serializable;
import java.util.List;

/**
 * A Jo (date invitation) a member posted, with its options and sign-ups.
 */
public class Join implements Serializable {

    private int join_id;

    private int join_model;

    private int join_status;

    private String join_theme;

    private String join_content;

    private int prefer_moment;

    private int limit_option;

    private int date_budget;

    private String active_place;

    private int join_bonus;

    private int exposure_status;

    /**
     * count_sign is stored apart from the lists, and nothing here ties it to their sizes, so
     * updating a list does not change it, and setting it does not change a list.
     */
    private int count_sign;

    private String exchange_blocked_at;

    private String created_at;

    /**
     * Ordinary sign-ups are JoSign objects, while exchanged and unexchanged guaranteed sign-ups
     * are two independent lists of GuaranteedSignUser. Nothing here checks that a user appears in
     * only one of them.
     */
    private List<JoSign> sign_list;

    private List<GuaranteedSignUser> exchange_sign_list;

    private List<GuaranteedSignUser> unexchange_sign_list;

    public int getJoin_id() {
        return join_id;
    }

    public int getJoin_model() {
        return join_model;
    }

    public int getJoin_status() {
        return join_status;
    }

    public String getJoin_theme() {
        return join_theme;
    }

    public String getJoin_content() {
        return join_content;
    }

    public int getPrefer_moment() {
        return prefer_moment;
    }

    public int getLimit_option() {
        return limit_option;
    }

    public int getDate_budget() {
        return date_budget;
    }

    public String getActive_place() {
        return active_place;
    }

    public int getJoin_bonus() {
        return join_bonus;
    }

    public int getExposure_status() {
        return exposure_status;
    }

    public int getCount_sign() {
        return count_sign;
    }

    public void setCount_sign(int count_sign) {
        this.count_sign = count_sign;
    }

    public String getExchange_blocked_at() {
        return exchange_blocked_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<JoSign> getSign_list() {
        return sign_list;
    }

    public List<GuaranteedSignUser> getExchange_sign_list() {
        return exchange_sign_list;
    }

    public List<GuaranteedSignUser> getUnexchange_sign_list() {
        return unexchange_sign_list;
    }
}
