/*
 * Lists quick-reply phrases, one text row each, and reports the tapped row's position through
 * Callback. setData copies the given entries into the adapter's own list and redraws, so later
 * changes to the caller's list do not show.
 */
package com.fenvador.ecapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.result.FastWordListResult;

import java.util.ArrayList;

public class DefaultMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<FastWordListResult.FastWord> messages = new ArrayList<>();
    private Callback callback;
    private Context context;

    public interface Callback {
        void onItemClick(int position);
    }


    static class CustomViewHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public TextView txtItem;

        public CustomViewHolder(View view) {
            super(view);
            contentView = view;
            txtItem = view.findViewById(R.id.txtItem);
        }
    }

    public DefaultMessageAdapter(Context context) {
        this.context = context;
        notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    /**
     * Clears and then refills the adapter's own list, so an empty argument empties the view. data
     * must not be null, because addAll needs a collection.
     */
    public void setData(ArrayList<FastWordListResult.FastWord> data) {
        messages.clear();
        messages.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_default_message, parent,false);
        final CustomViewHolder vh = new CustomViewHolder(layoutView);
        // The listener is set once per holder and reads getAdapterPosition at tap time, so it
        // reports the current position even after items shift. That value is
        // RecyclerView.NO_POSITION (-1) when the holder has no position at that moment.
        vh.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null){
                    callback.onItemClick(vh.getAdapterPosition());
                }
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder vh = (CustomViewHolder) holder;
        // The row text comes from the phrase's getContext value.
        vh.txtItem.setText(messages.get(position).getContext());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
