/*
 * Response holding a list of Friend items, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Friend;

import java.util.ArrayList;

public class FriendListResult extends BaseResult {

    private ArrayList<Friend> data;

    @Override
    public ArrayList<Friend> getData() {
        return data;
    }
}
