/*
 * Bridges a dialog's ActionCallback to a payment request: cancel and close do nothing, while
 * confirm copies the amount and token of the activity's current good into a GoodsPayInfo and
 * passes it to AddValueActivity.requestPaymentNo.
 */
package com.fenvador.ecapp.activity;

import unnamed.ActionCallback;
import unnamed.GoodsPayInfo;

public final class ActivityCallbackAdapter implements ActionCallback {
    final AddValueGoodClickListener listener;

    public ActivityCallbackAdapter(AddValueGoodClickListener addValueGoodClickListener) {
        this.listener = addValueGoodClickListener;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onConfirm() {
        GoodsPayInfo goodsPayInfo = new GoodsPayInfo();
        goodsPayInfo.setGoodAmount(AddValueActivity.goodOf(this.listener.adapter.activity).getGood_amount());
        goodsPayInfo.setGoodToken(AddValueActivity.goodOf(this.listener.adapter.activity).getGood_token());
        AddValueActivity.requestPaymentNo(this.listener.adapter.activity, goodsPayInfo);
    }
}
