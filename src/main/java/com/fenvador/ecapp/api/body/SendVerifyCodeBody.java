/*
 * Constructor-only pair of email and code, with no setters.
 */
package com.fenvador.ecapp.api.body;

public class SendVerifyCodeBody {

    private String email;
    private String code;

    public SendVerifyCodeBody(String email, String code) {
        this.email = email;
        this.code = code;
    }
}
