package com.fenvador.ecapp.api.data;

/**
 * One banner of the ad list: its image and the link it opens.
 */
public class AdBean {

    private String file_url;

    private String url;

    public String getFile_url() {
        return file_url;
    }

    public String getUrl() {
        return url;
    }
}
