/*
 * Response holding a list of AdBean items, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.AdBean;

import java.util.ArrayList;

public class GetAdListResult extends BaseResult {

    private ArrayList<AdBean> data;

    @Override
    public ArrayList<AdBean> getData() {
        return data;
    }
}
