/*
 * RecyclerView adapter that lists the relations held in the registration activity's registerBean,
 * one row per entry with its name and a remove button. Each button carries its row's IdNamePair as
 * its tag. The taps go to a RemoveTagClickListener built with this adapter.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

import unnamed.IdNamePair;
import unnamed.RegisterHolder;
import unnamed.ViewInflater;

public final class RegisterRelationAdapter extends RecyclerView.Adapter {
    final RegisterStep2Activity activity;
    public RegisterRelationAdapter(RegisterStep2Activity activity) {
        this.activity = activity;
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, R.layout.adapter_relation_view, viewGroup, false);
        RegisterHolder vh = new RegisterHolder(view);
        vh.btnRemove = (Button) view.findViewById(R.id.btn_remove);
        vh.txtName = (TextView) view.findViewById(R.id.txt_name);
        // The listener is attached once per created holder, not per bind; since holders are
        // reused, the tag set in onBindViewHolder is what ties the button to its current relation.
        vh.btnRemove.setOnClickListener(new RemoveTagClickListener(this));
        return vh;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes the same list that getItemCount sizes, and the cast assumes that
        // list holds only IdNamePair entries.
        final IdNamePair relation = (IdNamePair) activity.registerBean.getRelations().get(position);
        RegisterHolder vh = RegisterHolder.class.cast(holder);
        vh.txtName.setText(relation.getName());
        vh.btnRemove.setTag(relation);
    }
    @Override
    public final int getItemCount() {
        // A null relation list counts as empty.
        if (activity.registerBean.getRelations() == null) {
            return 0;
        }
        return activity.registerBean.getRelations().size();
    }
}
