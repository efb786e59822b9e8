/*
 * Response holding one SubscriptionInfo, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

public class SubscriptionInfoResult extends BaseResult {

    private SubscriptionInfo data;

    @Override
    public SubscriptionInfo getData() {
        return data;
    }
}
