/*
 * Narrows getData to a Data holding one int, count, which reads 0 when the key is missing.
 */
package com.fenvador.ecapp.api.result;

public class FansCountResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        private int count;

        public int getCount() {
            return count;
        }
    }
}
