/*
 * Response whose Data splits Member entries into two separate lists, is_join_member and
 * common_member, each read through its own getter.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Member;

import java.util.ArrayList;

public class JoDailyResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Each list is null, not empty, when it was never assigned.
         */
        private ArrayList<Member> is_join_member;
        private ArrayList<Member> common_member;

        public ArrayList<Member> getIs_join_member() {
            return is_join_member;
        }

        public ArrayList<Member> getCommon_member() {
            return common_member;
        }
    }
}
