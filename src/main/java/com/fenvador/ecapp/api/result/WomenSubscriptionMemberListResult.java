/*
 * Response whose data is a list of subscribing members, each described by plain fields: id, name,
 * age, avatar, area, total spend, expiry time, continue time and a continue flag. The accessors
 * keep the snake_case field names as they stand, so each getter and setter maps one to one onto a
 * field with no conversion or validation.
 */
package com.fenvador.ecapp.api.result;

import java.util.List;

public class WomenSubscriptionMemberListResult extends BaseResult {



    /**
     * Overrides getData with the list type; it stays null until setData is called, so callers
     * should handle a missing list.
     */
    private List<WomenSubscriptionMemberListInfo> data;

    public void setData(List<WomenSubscriptionMemberListInfo> data) {
        this.data = data;
    }

    @Override
    public List<WomenSubscriptionMemberListInfo> getData() {
        return data;
    }

    public static class WomenSubscriptionMemberListInfo {
        /**
         * Both times are kept as raw strings; nothing here parses them, so any formatting or
         * comparison is left to callers.
         */
        private String continue_at;
        private String expired_at;
        /**
         * Its getter is isIs_continue, formed by putting an is prefix on the field name
         * is_continue.
         */
        private boolean is_continue;
        private int member_age;
        private String member_avatar;
        private int member_id;
        private String member_live_area;
        private String member_name;
        /**
         * Held as an int, so fractional amounts cannot be represented and very large totals are
         * limited to the int range.
         */
        private int total_spend;

        public String getContinue_at() {
            return continue_at;
        }

        public String getExpired_at() {
            return expired_at;
        }

        public int getMember_age() {
            return member_age;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public int getMember_id() {
            return member_id;
        }

        public String getMember_live_area() {
            return member_live_area;
        }

        public String getMember_name() {
            return member_name;
        }

        public int getTotal_spend() {
            return total_spend;
        }

        /**
         * Returns false when the flag was never set, the boolean default.
         */
        public boolean isIs_continue() {
            return is_continue;
        }

        public void setContinue_at(String continue_at) {
            this.continue_at = continue_at;
        }

        public void setExpired_at(String expired_at) {
            this.expired_at = expired_at;
        }

        public void setIs_continue(boolean is_continue) {
            this.is_continue = is_continue;
        }

        public void setMember_age(int member_age) {
            this.member_age = member_age;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setMember_live_area(String member_live_area) {
            this.member_live_area = member_live_area;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setTotal_spend(int total_spend) {
            this.total_spend = total_spend;
        }
    }
}
