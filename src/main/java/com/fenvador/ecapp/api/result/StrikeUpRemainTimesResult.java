/*
 * Response whose nested Data holds one int remain_times; an unassigned value also reads 0.
 */
package com.fenvador.ecapp.api.result;

public class StrikeUpRemainTimesResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        private int remain_times;

        public int getRemain_times() {
            return remain_times;
        }
    }
}
