/*
 * Lists purchasable goods in AddValueActivity and switches between two lists by the activity's
 * showVip flag. getItemViewType, getItemCount and onBindViewHolder each read showVip and pick
 * vipGoods or starGoods, so the view type, row count and bound data follow the flag's current
 * value. onCreateViewHolder inflates the VIP or star layout, finds the row's views and attaches a
 * click listener. onBindViewHolder then fills the unit, prices, tag notes and background from the
 * Good at that position and stores the Good as the row's tag.
 */
package com.fenvador.ecapp.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Good;

import java.util.List;

import unnamed.ProductViewHolder;
import unnamed.ViewInflater;

public final class GoodsAdapter extends RecyclerView.Adapter<ProductViewHolder> {

    final AddValueActivity activity;

    public GoodsAdapter(final AddValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type: 0 selects the VIP layout and 1 the star layout.
        return activity.showVip ? 0 : 1;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
        final ProductViewHolder productViewHolder;
        final View view;

        if (viewType == 0) {
            view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_add_value_vip, viewGroup, false);
        } else {
            view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_add_value_star, viewGroup, false);
        }

        productViewHolder = new ProductViewHolder(view);

        productViewHolder.contentView = view;
        productViewHolder.txtUnit = view.findViewById(R.id.textView);
        productViewHolder.txtTitle = view.findViewById(R.id.txt_title);
        productViewHolder.txtTotalPrice = view.findViewById(R.id.txtTotalPrice);
        productViewHolder.txtNumMonth = view.findViewById(R.id.txt_num_month);
        productViewHolder.txtPrice = view.findViewById(R.id.txt_price);
        productViewHolder.txtOrigin = view.findViewById(R.id.txt_origin);
        productViewHolder.llNote = view.findViewById(R.id.ll_note);
        productViewHolder.clBackground = view.findViewById(R.id.cl_background);

        // The original price is drawn struck through. The flag is set once per holder, not on each
        // bind.
        productViewHolder.txtOrigin.setPaintFlags(productViewHolder.txtOrigin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // One listener per holder. The bound Good can be reached through the view tag set in
        // onBindViewHolder.
        productViewHolder.contentView.setOnClickListener(new AddValueGoodClickListener(this));

        return productViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder viewHolder, int position) {
        // Reads the same list that getItemCount measured, so position stays in range while showVip
        // is unchanged.
        final Good good = activity.showVip ? activity.vipGoods.get(position) : activity.starGoods.get(position);

        if (activity.showVip) {
            viewHolder.txtUnit.setText("個月");
            viewHolder.txtNumMonth.setText("" + good.getGood_points());
            // VIP rows hide the original price, and star rows show it.
            viewHolder.txtOrigin.setVisibility(View.GONE);
        } else {
            viewHolder.txtUnit.setText("顆");
            viewHolder.txtNumMonth.setText("" + good.getGood_points());
            viewHolder.txtOrigin.setVisibility(View.VISIBLE);
        }

        viewHolder.contentView.setTag(good);
        // Holders are recycled, so note views from an earlier bind are removed before new ones are
        // added.
        viewHolder.llNote.removeAllViews();
        viewHolder.txtTitle.setText(good.getGood_name());
        // The first VIP row shows its raw amount and no total. Later VIP rows show a monthly price
        // and a total, and star rows show only the raw amount.
        if (activity.showVip && position != 0) {
            try {
                // Monthly price is the amount divided by the months, rounded to a whole number.
                // For example, amount "1200" with 3 points gives 1200*10/3/10 = 400.0, shown as
                // 400. A non-numeric amount goes to the catch and is shown as is.
                int perMonth = (int) Math.round(Double.parseDouble(good.getGood_amount()) * 10 / good.getGood_points() / 10);
                viewHolder.txtPrice.setText(activity.getString(R.string.money_per_month, perMonth));
            } catch (NumberFormatException exception) {
                viewHolder.txtPrice.setText(good.getGood_amount());
            }
            viewHolder.txtTotalPrice.setText(activity.getString(R.string.total_money, good.getGood_amount()));
        } else {
            viewHolder.txtPrice.setText(good.getGood_amount());
            viewHolder.txtTotalPrice.setText("");
        }

        // An empty or null original price clears the text, so no value from a recycled row is left
        // behind.
        if (TextUtils.isEmpty(good.getGood_price())) viewHolder.txtOrigin.setText("");
        else viewHolder.txtOrigin.setText("" + good.getGood_price());

        if (good.getGood_tags() != null && good.getGood_tags().size() != 0) {
            for (String tag : good.getGood_tags()) {
                // Empty tags are skipped. Every other tag gets its own note view, which in VIP
                // mode has no background and white text.
                if (TextUtils.isEmpty(tag)) continue;
                final View noteView = activity.inflater.inflate(R.layout.item_add_value_note, null);
                final TextView textNote = noteView.findViewById(R.id.textView);
                textNote.setText(tag);
                if (activity.showVip) {
                    textNote.setBackground(null);
                    textNote.setTextColor(activity.getColor(R.color.colorWhite));
                }
                viewHolder.llNote.addView(noteView);
            }
        }

        // is_hot equal to 1 selects the gradient background, and any other value selects the plain
        // one.
        if (good.getIs_hot() == 1) {
            viewHolder.clBackground.setBackgroundResource(R.drawable.radius_input_trans_gradient);
        } else {
            viewHolder.clBackground.setBackgroundResource(R.drawable.radius_input_trans_less10);
        }
    }

    @Override
    public int getItemCount() {
        List<Good> goods = activity.showVip ? activity.vipGoods : activity.starGoods;
        // A null list counts as empty.
        return goods == null ? 0 : goods.size();

    }
}
