package com.fenvador.ecapp.api.result;

import java.util.ArrayList;

/**
 * Ids of the members online now.
 */
public class GetOnlineMembersResult extends BaseResult {

    private ArrayList<Integer> data;

    @Override
    public ArrayList<Integer> getData() {
        return data;
    }
}
