/*
 * Response holding one UploadImage, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.UploadImage;

public class UploadImageResult extends BaseResult {

    private UploadImage data;

    @Override
    public UploadImage getData() {
        return data;
    }
}
