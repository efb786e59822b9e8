/*
 * Email and password of a login. Neither setter checks its value, so empty or null input is sent
 * as given.
 */
package com.fenvador.ecapp.api.body;

public class LoginBody {

    private String member_email;
    private String password;

    public void setMember_email(String member_email) {
        this.member_email = member_email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
