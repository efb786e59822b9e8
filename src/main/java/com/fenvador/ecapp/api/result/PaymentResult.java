/*
 * Response whose nested Data holds a payment_no string, which is null when never assigned.
 */
package com.fenvador.ecapp.api.result;

public class PaymentResult extends BaseResult {

    private Data data;

    @Override
    public Data getData() {
        return data;
    }

    public static class Data {

        private String payment_no;

        public String getPayment_no() {
            return payment_no;
        }
    }
}
