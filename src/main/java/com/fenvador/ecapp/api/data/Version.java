package com.fenvador.ecapp.api.data;

/**
 * Latest app version; type 1 means the update is forced.
 */
public class Version {

    private String version_code;

    private int type;

    public String getVersion_code() {
        return version_code;
    }

    public int getType() {
        return type;
    }
}
