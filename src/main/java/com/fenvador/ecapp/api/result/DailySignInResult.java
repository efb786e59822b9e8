/*
 * Narrows getData to DailySignInInfo. Its ints read 0 and its boolean false when a key is missing,
 * and that cannot be told apart from a real 0 or false.
 */
package com.fenvador.ecapp.api.result;

public class DailySignInResult extends BaseResult {

    private DailySignInInfo data;

    @Override
    public DailySignInInfo getData() {
        return data;
    }

    public static class DailySignInInfo {

        private int times;
        private boolean sign_today;
        /**
         * An int, unlike the boolean sign_today, so it is compared as a number rather than tested
         * as true or false.
         */
        private int is_finish_mission;
        private int is_give;

        public int getTimes() {
            return times;
        }

        public boolean isSign_today() {
            return sign_today;
        }

        public int getIs_finish_mission() {
            return is_finish_mission;
        }

        public int getIs_give() {
            return is_give;
        }
    }
}
