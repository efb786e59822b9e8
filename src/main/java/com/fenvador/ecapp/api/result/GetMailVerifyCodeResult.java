/*
 * Response whose nested Data holds only a verification id, an int field that reads 0 until
 * assigned.
 */
package com.fenvador.ecapp.api.result;

public class GetMailVerifyCodeResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        private int verification_id;

        public int getVerification_id() {
            return verification_id;
        }
    }
}
