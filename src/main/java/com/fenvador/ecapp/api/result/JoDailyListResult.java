/*
 * Response holding a list of FemaleRecommand items, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.FemaleRecommand;

import java.util.ArrayList;

public class JoDailyListResult extends BaseResult {

    private ArrayList<FemaleRecommand> data;

    @Override
    public ArrayList<FemaleRecommand> getData() {
        return data;
    }
}
