/*
 * Response whose nested Data carries a verification id and a phone string; getData returns that
 * Data, or null when it was never assigned.
 */
package com.fenvador.ecapp.api.result;

public class GetEmailCheckResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        private int verification_id;
        private String phone;

        public int getVerification_id() {
            return verification_id;
        }

        public String getPhone() {
            return phone;
        }
    }
}
