/*
 * Carries only the push token; left unset, it is null and omitted.
 */
package com.fenvador.ecapp.api.body;

public class DeviceRefreshBody {

    private String push_token;

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }
}
