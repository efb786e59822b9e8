package unnamed;

import com.fenvador.ecapp.activity.AddValueActivity;

/**
 * Confirming the VIP subscription of the selected good asks the payment server for a payment
 * number; the purchase starts once it arrives (AddValueActivity.onPaymentCreated).
 */
public final class SubscribeConfirmListener implements ActionCallback {
    final AddValueActivity activity;

    public SubscribeConfirmListener(AddValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        GoodsPayInfo payInfo = new GoodsPayInfo();
        payInfo.setGoodAmount(AddValueActivity.goodOf(activity).getGood_amount());
        payInfo.setGoodToken(AddValueActivity.goodOf(activity).getGood_token());
        AddValueActivity.requestPaymentNo(activity, payInfo);
    }
}
