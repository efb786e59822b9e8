/*
 * Response holding a list of UploadImage items, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.UploadImage;

import java.util.ArrayList;

public class UploadImageArrayResult extends BaseResult {

    private ArrayList<UploadImage> data;

    @Override
    public ArrayList<UploadImage> getData() {
        return data;
    }
}
