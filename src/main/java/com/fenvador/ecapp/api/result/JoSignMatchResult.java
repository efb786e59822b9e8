/*
 * Response whose nested Data holds one int count, count_sign, which reads 0 when never assigned.
 */
package com.fenvador.ecapp.api.result;

public class JoSignMatchResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        private int count_sign;

        public int getCount_sign() {
            return count_sign;
        }
    }
}
