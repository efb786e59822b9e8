/*
 * Holds just the email passed to the constructor; it has no setter.
 */
package com.fenvador.ecapp.api.body;

public class CheckEmailBody {

    private String email;

    public CheckEmailBody(String email) {
        this.email = email;
    }
}
