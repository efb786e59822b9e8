/*
 * Narrows getData to a Data holding agreed_call as an int, which reads 0 when the key is missing.
 */
package com.fenvador.ecapp.api.result;

public class CallRespondResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        private int agreed_call;

        public int getAgreed_call() {
            return agreed_call;
        }
    }
}
