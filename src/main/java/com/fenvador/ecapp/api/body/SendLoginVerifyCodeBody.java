/*
 * Constructor-only: type and code are fixed at creation, with no setters.
 */
package com.fenvador.ecapp.api.body;

public class SendLoginVerifyCodeBody {

    private int type;
    private String code;

    public SendLoginVerifyCodeBody(int type, String code) {
        this.type = type;
        this.code = code;
    }
}
