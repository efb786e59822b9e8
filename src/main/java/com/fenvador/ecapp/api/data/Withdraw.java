/*
 * Read-only record with a getter for each field and no setters, so values come only from parsing.
 * Dates stay strings. approval_status is a bare int with no constants here, so its meanings come
 * from the server.
 */
package com.fenvador.ecapp.api.data;

/**
 * A reward withdrawal request, its review state and the account it pays to.
 */
public class Withdraw {

    /**
     * Held as a double, so sums can pick up binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round or format before showing or comparing.
     */
    private double withdraw_amount;

    private int approval_status;

    private String system_reply;

    private String grant_at;

    private String created_at;

    private String mobile;

    private String account_name;

    private String bank_code;

    private String account_no;

    private String id_no;

    private String id_photo_url;

    private String bank_photo_url;

    public double getWithdraw_amount() {
        return withdraw_amount;
    }

    public int getApproval_status() {
        return approval_status;
    }

    public String getSystem_reply() {
        return system_reply;
    }

    public String getGrant_at() {
        return grant_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getAccount_no() {
        return account_no;
    }

    public String getId_no() {
        return id_no;
    }

    public String getId_photo_url() {
        return id_photo_url;
    }

    public String getBank_photo_url() {
        return bank_photo_url;
    }
}
