/*
 * Shows a list of ad images in a RecyclerView, with rounded corners loaded through Glide, and
 * passes an ad's link to the callback when its row is tapped and the link is not empty. The caller
 * supplies the list with setData and the tap target with setCallback, and the adapter reads that
 * list by position.
 */
package com.fenvador.ecapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.data.AdBean;

import java.util.ArrayList;
import java.util.List;

public class AdAdapter extends RecyclerView.Adapter<AdAdapter.CustomViewHolder> {
    private List<AdBean> data = new ArrayList<>();
    private Callback callback;

    private RequestOptions requestOptions;


    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rounded-corner option with a 10 px radius, built when a holder is created so it exists
        // before any bind; each later creation replaces it with an equal option.
        requestOptions = new RequestOptions().transform(new RoundedCorners(10));
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_ad, parent, false);
        return new CustomViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, final int position) {
        Glide.with(holder.imgAd).load(data.get(position).getFile_url()).apply(requestOptions).into(holder.imgAd);
        // The listener reads the entry again at tap time using the bound position, and an ad
        // without a url ignores the tap.
        holder.itemView.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(data.get(position).getUrl())){
                callback.onItemClick(data.get(position).getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        // This null check lets setData(null) show an empty list instead of failing on size().
        if (data == null) {
            return 0;
        }

        return data.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgAd;
        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            imgAd = itemView.findViewById(R.id.imgAd);
        }
    }

    public interface Callback {

        void onItemClick(Object url);
    }

    /**
     * Keeps the caller's list itself rather than a copy, and sends no change notice here.
     */
    public void setData(List<AdBean> data) {
        this.data = data;
    }
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
