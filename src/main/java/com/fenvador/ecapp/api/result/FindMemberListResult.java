/*
 * Response holding a list of FindMember items, read through getData; this class defines no setter.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.FindMember;

import java.util.ArrayList;

public class FindMemberListResult extends BaseResult {

    private ArrayList<FindMember> data;

    @Override
    public ArrayList<FindMember> getData() {
        return data;
    }
}
