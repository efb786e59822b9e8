package com.fenvador.ecapp.api.body;

/**
 * New mobile number of the withdrawal account.
 */
public class AccountMobile {

    private String mobile;

    public AccountMobile(String mobile) {
        this.mobile = mobile;
    }
}
