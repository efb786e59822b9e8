/*
 * Holds just the email passed to the constructor; it has no setter.
 */
package com.fenvador.ecapp.api.body;

public class SendVerifyEmailBody {

    private String email;

    public SendVerifyEmailBody(String email) {
        this.email = email;
    }
}
