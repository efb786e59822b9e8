/*
 * Response holding one ShowSubscriptionInfo, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

public class ShowSubscriptionInfoResult extends BaseResult {

    private ShowSubscriptionInfo data;

    @Override
    public ShowSubscriptionInfo getData() {
        return data;
    }
}
