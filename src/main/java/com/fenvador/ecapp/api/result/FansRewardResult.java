/*
 * Narrows getData to a list of FansReward. The list is null when the payload has no data.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.FansReward;

import java.util.ArrayList;

public class FansRewardResult extends BaseResult {

    private ArrayList<FansReward> data;

    @Override
    public ArrayList<FansReward> getData() {
        return data;
    }
}
