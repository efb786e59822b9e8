/*
 * Response holding a list of GoddessesInfo entries, each a read-only record of a member's id,
 * name, age, avatar and live area, a continue flag, two time strings and a point count.
 */
package com.fenvador.ecapp.api.result;

import java.util.ArrayList;

public class GoddessesResult extends BaseResult {

    private ArrayList<GoddessesInfo> data;

    @Override
    public ArrayList<GoddessesInfo> getData() {
        return data;
    }

    public static class GoddessesInfo {

        private int member_id;
        private String member_name;
        private int member_age;
        private String member_avatar;
        private String member_live_area;
        /**
         * Primitive boolean, so it is false when never assigned; it is read through isIs_continue,
         * which keeps the field's is_ prefix.
         */
        private boolean is_continue;
        /**
         * continue_at and expired_at stay raw strings, null when never assigned; nothing in this
         * class parses them.
         */
        private String continue_at;
        private String expired_at;
        /**
         * Primitive int, so it reads 0 when never assigned.
         */
        private int new_point;

        public int getMember_id() {
            return member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public int getMember_age() {
            return member_age;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public String getMember_live_area() {
            return member_live_area;
        }

        public boolean isIs_continue() {
            return is_continue;
        }

        public String getContinue_at() {
            return continue_at;
        }

        public String getExpired_at() {
            return expired_at;
        }

        public int getNew_point() {
            return new_point;
        }
    }
}
