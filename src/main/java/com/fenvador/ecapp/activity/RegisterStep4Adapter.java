/*
 * Shows the registration name list as rows, each with a name label and a remove button. Each row's
 * button carries its name as a tag, which RegisterRemoveClickListener uses to drop that name from
 * the list shared with the activity.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

import unnamed.RegisterHolder;
import unnamed.ViewInflater;

public final class RegisterStep4Adapter extends RecyclerView.Adapter {

    final RegisterStep4Activity activity;

    public RegisterStep4Adapter(RegisterStep4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // A null name list counts as empty, so no rows show before names are set.
        return activity.registerBean.getNames() == null ? 0 : activity.registerBean.getNames().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        String name = (String) activity.registerBean.getNames().get(position);
        RegisterHolder holder = RegisterHolder.class.cast(holder2);
        holder.txtName.setText(name);
        // The tag is the name itself, so removal goes by value. With duplicate names,
        // List.remove(Object) drops the first equal entry rather than this row's own.
        holder.btnRemove.setTag(name);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View item = ViewInflater.inflate(parent, R.layout.adapter_country_view, parent, false);
        RegisterHolder holder = new RegisterHolder(item);
        holder.btnRemove = item.findViewById(R.id.btn_remove);
        holder.txtName = item.findViewById(R.id.txt_name);
        holder.btnRemove.setOnClickListener(new RegisterRemoveClickListener(this));
        return holder;
    }
}
