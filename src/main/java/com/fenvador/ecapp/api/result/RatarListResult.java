/*
 * Response holding a list of Ratar items, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Ratar;

import java.util.ArrayList;

public class RatarListResult extends BaseResult {

    private ArrayList<Ratar> data;

    @Override
    public ArrayList<Ratar> getData() {
        return data;
    }
}
