/*
 * Response whose nested Data holds a single int times value, which reads 0 when never assigned.
 */
package com.fenvador.ecapp.api.result;

public class SendRatarTimesResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        private int times;

        public int getTimes() {
            return times;
        }
    }
}
