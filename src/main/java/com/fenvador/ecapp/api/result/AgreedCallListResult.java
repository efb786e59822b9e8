/*
 * Narrows getData to a list of AgreedCall, each wrapping one Member under the key member. The list
 * is null, not empty, when data is absent.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Member;

import java.util.ArrayList;

public class AgreedCallListResult extends BaseResult {

    private ArrayList<AgreedCall> data;

    @Override
    public ArrayList<AgreedCall> getData() {
        return data;
    }

    public static class AgreedCall {

        private Member member;

        public Member getMember() {
            return member;
        }
    }
}
