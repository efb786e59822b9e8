/*
 * Response holding a list of Notices items, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Notices;

import java.util.ArrayList;

public class GetNoticesResult extends BaseResult {

    private ArrayList<Notices> data;

    @Override
    public ArrayList<Notices> getData() {
        return data;
    }
}
