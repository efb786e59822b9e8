/*
 * Response holding a list of Member items, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Member;

import java.util.ArrayList;

public class MemberListResult extends BaseResult {

    private ArrayList<Member> data;

    @Override
    public ArrayList<Member> getData() {
        return data;
    }
}
