/*
 * Four text fields describe the device and its push token. Each field has its own setter, and a
 * field left unset stays null, so the JSON written by Gson leaves it out.
 */
package com.fenvador.ecapp.api.body;

public class DeviceRegisterBody {

    private String device_module;
    private String device_source;
    private String push_token;
    private String device_udid;

    public void setDevice_module(String device_module) {
        this.device_module = device_module;
    }

    public void setDevice_source(String device_source) {
        this.device_source = device_source;
    }

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }

    public void setDevice_udid(String device_udid) {
        this.device_udid = device_udid;
    }
}
