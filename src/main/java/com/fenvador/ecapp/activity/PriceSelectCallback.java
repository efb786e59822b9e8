/*
 * Applies a price picked from a list. If the activity's data has a change_price_at, the editable
 * data's change_price_at is reset to initDate. The price at the picked position is then shown and
 * the dialog closed.
 */
package com.fenvador.ecapp.activity;

import unnamed.ItemSelectCallback;

public final class PriceSelectCallback implements ItemSelectCallback {

    final WomenSubscribeClickListener listener;

    public PriceSelectCallback(final WomenSubscribeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(final int position) {
        if (WomenSubscribeActivity.dataOf(listener.activity).getChange_price_at() != null) {
            WomenSubscribeActivity.editDataOf(listener.activity).setChange_price_at(listener.activity.initDate);
        }

        listener.activity.updatePriceView(listener.activity.priceList[position]);
        listener.activity.dialog.dismiss();
    }
}
