/*
 * Click handler that opens a dialog listing the subscription price strings from resources in a
 * vertical RecyclerView. A PriceSelectCallback built from this listener receives the picks. The
 * dialog is stored in the activity's dialog field, replacing whatever that field held before.
 */
package com.fenvador.ecapp.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

import java.util.Arrays;

import unnamed.SelectListAdapter;

public final class WomenSubscribeClickListener implements View.OnClickListener {
    final WomenSubscribeActivity activity;
    public WomenSubscribeClickListener(WomenSubscribeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        PriceSelectCallback priceSelectCallback = new PriceSelectCallback(this);
        WomenSubscribeActivity activity = this.activity;
        // The layout is inflated with no parent because it becomes the dialog's content view.
        final View recyclerView = LayoutInflater.from(activity).inflate(R.layout.layout_recyclerview_dialog, null, false);
        ((RecyclerView) recyclerView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(activity));
        final RecyclerView tmpRecyclerView = (RecyclerView) recyclerView.findViewById(R.id.recyclerView);
        final SelectListAdapter adapter = new SelectListAdapter();
        // Arrays.asList wraps the resource array as a fixed-size list in its original order, so
        // the row order matches the array.
        adapter.setData(Arrays.asList(activity.getResources().getStringArray(R.array.subscription_price_string_array)));
        adapter.setCallback(priceSelectCallback);
        tmpRecyclerView.setAdapter(adapter);
        // Each click builds a new Dialog and overwrites the field; nothing here dismisses a dialog
        // from an earlier click.
        activity.dialog = new Dialog(this.activity);
        activity.dialog.setContentView(recyclerView);
        activity.dialog.show();
    }
}
