/*
 * Carries one device string; left unset, it is null and omitted.
 */
package com.fenvador.ecapp.api.body;

public class VersionBody {

    private String device;

    public void setDevice(String device) {
        this.device = device;
    }
}
