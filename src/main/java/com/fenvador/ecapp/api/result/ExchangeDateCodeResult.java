/*
 * Narrows getData to a Data with one int, join_bonus, which reads 0 when absent.
 */
package com.fenvador.ecapp.api.result;

public class ExchangeDateCodeResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        private int join_bonus;

        public int getJoin_bonus() {
            return join_bonus;
        }
    }
}
