/*
 * Shows a list of strings as selectable rows and reports the tapped index through Callback. Each
 * bind stores the row's position as the layout's tag, and the click listener made with the holder
 * reads that tag. One listener therefore serves every item the holder is reused for.
 */
package com.fenvador.ecapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.ecapp.R;

import java.util.ArrayList;
import java.util.List;

public class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.CustomViewHolder> {
    private List<String> data = new ArrayList<>();
    private Callback callback;

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_with_line, parent, false);
        final CustomViewHolder vh = new CustomViewHolder(layoutView);
        vh.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The tag holds the position from the latest bind; for example, a holder
                    // rebound from row 2 to row 7 reports 7.
                    Integer index = (Integer) vh.layout.getTag();
                    callback.onItemClick(index);
                }
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position) {
        holder.layout.setTag(position);
        holder.txtItem.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;
        private TextView txtItem;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            txtItem = itemView.findViewById(R.id.txtItem);
        }
    }

    public interface Callback {
        void onItemClick(int index);
    }

    /**
     * Stores the caller's list itself with no change notice, so later edits to that list are read
     * on the next bind.
     */
    public void setData(List<String> data){
        this.data = data;
    }

    public void setCallback(Callback callback){
        this.callback = callback;
    }
}
