/*
 * Seven string fields, each with a plain getter and setter that neither checks nor changes its
 * value. A field never set, or missing when the object is filled from JSON, reads back as null.
 */
package com.fenvador.ecapp.api.data;

/**
 * Bank account and identity details a member gives for a reward withdrawal.
 */
public class Account {

    private String mobile;

    private String account_name;

    private String bank_code;

    private String account_no;

    private String id_no;

    /**
     * The two photo fields hold URL text only; nothing here fetches or checks what they point to.
     */
    private String id_photo_url;

    private String bank_photo_url;

    public String getMobile() {
        return mobile;
    }

    /**
     * AccountMobile carries this same value alone when only the number changes.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public String getId_photo_url() {
        return id_photo_url;
    }

    public void setId_photo_url(String id_photo_url) {
        this.id_photo_url = id_photo_url;
    }

    public String getBank_photo_url() {
        return bank_photo_url;
    }

    public void setBank_photo_url(String bank_photo_url) {
        this.bank_photo_url = bank_photo_url;
    }
}
