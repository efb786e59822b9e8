/*
 * Response whose getData returns the list of Integer ids, or null when data was never assigned.
 */
package com.fenvador.ecapp.api.result;

import java.util.ArrayList;

/**
 * Ids of the blocked members.
 */
public class GetBlockListResult extends BaseResult {

    private ArrayList<Integer> data;

    @Override
    public ArrayList<Integer> getData() {
        return data;
    }
}
