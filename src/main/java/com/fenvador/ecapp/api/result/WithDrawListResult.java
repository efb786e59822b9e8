/*
 * Response holding a list of Withdraw items, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Withdraw;

import java.util.ArrayList;

public class WithDrawListResult extends BaseResult {

    private ArrayList<Withdraw> data;

    @Override
    public ArrayList<Withdraw> getData() {
        return data;
    }
}
