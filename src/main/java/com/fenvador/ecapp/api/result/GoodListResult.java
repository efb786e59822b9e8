/*
 * Response holding a list of Good items, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Good;

import java.util.ArrayList;

public class GoodListResult extends BaseResult {

    private ArrayList<Good> data;

    @Override
    public ArrayList<Good> getData() {
        return data;
    }
}
