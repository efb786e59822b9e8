package com.fenvador.ecapp.api.data;

/**
 * Result of registering the device: the token sent as the Authorization header.
 */
public class DeviceRegister {

    private String token;

    public String getToken() {
        return token;
    }
}
