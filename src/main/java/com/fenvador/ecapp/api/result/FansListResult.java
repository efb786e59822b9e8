/*
 * Narrows getData to a list of FansInfo. The list is null, not empty, without data.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.FansInfo;

import java.util.ArrayList;

public class FansListResult extends BaseResult {

    private ArrayList<FansInfo> data;

    @Override
    public ArrayList<FansInfo> getData() {
        return data;
    }
}
