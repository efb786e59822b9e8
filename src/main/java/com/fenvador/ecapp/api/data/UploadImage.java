/*
 * Serializable, so a photo can be passed whole in an Intent or Bundle. image_id has no setter and
 * comes only from parsing, while the URL and the privacy value can be changed locally.
 */
package com.fenvador.ecapp.api.data;

import java.io.Serializable;

/**
 * A member photo; image_private is 1 for a private photo.
 */
public class UploadImage implements Serializable {

    private int image_id;

    private String image_url;

    private int image_private;

    public int getImage_id() {
        return image_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getImage_private() {
        return image_private;
    }

    /**
     * Accepts any int; nothing here limits it to 0 or 1.
     */
    public void setImage_private(int image_private) {
        this.image_private = image_private;
    }
}
