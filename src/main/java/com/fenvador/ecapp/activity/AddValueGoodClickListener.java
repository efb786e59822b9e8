/*
 * Handles a tap on a good row. It stores the tapped view's Good on the adapter's AddValueActivity,
 * then either refreshes the member info at once or asks for confirmation. The good is read back
 * through goodOf after setGood, so each later step sees the value just stored.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Good;

public final class AddValueGoodClickListener implements View.OnClickListener {
   final GoodsAdapter adapter;

   public AddValueGoodClickListener(GoodsAdapter adapter) {
       this.adapter = adapter;
   }

    @Override
    public void onClick(View view) {
        // The tag must hold a Good. Class.cast throws ClassCastException on any other non-null
        // tag, before anything is stored.
        AddValueActivity.setGood(
                this.adapter.activity, Good.class.cast(view.getTag()));
        // Good type 2 goes straight to refreshMyInfo(true). Every other type asks for
        // confirmation first, with the points and name in the message.
        if (AddValueActivity.goodOf(this.adapter.activity).getGood_type() == 2) {
            this.adapter.activity.refreshMyInfo(true);
        } else {
            this.adapter.activity.showConfirmDialog(
                    this.adapter.activity.getString(R.string.purchase_prompt),
                    this.adapter.activity.getString(
                            R.string.subscription_quantity_with_description_format,
                            AddValueActivity.goodOf(this.adapter.activity).getGood_points(),
                            AddValueActivity.goodOf(this.adapter.activity).getGood_name()),
                    this.adapter.activity.getString(R.string.cancel_text),
                    this.adapter.activity.getString(R.string.certain),
                    new ActivityCallbackAdapter(this));
        }

    }

}
