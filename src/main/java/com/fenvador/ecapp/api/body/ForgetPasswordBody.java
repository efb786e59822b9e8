/*
 * Carries only the email; left unset, it is null and omitted.
 */
package com.fenvador.ecapp.api.body;

public class ForgetPasswordBody {

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
