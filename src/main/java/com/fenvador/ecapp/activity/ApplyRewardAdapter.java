/*
 * Supplies a RecyclerView with one row per withdrawal record in the owning activity's withdraws
 * list, which it reads live on every call instead of keeping its own copy. Binding stores each
 * row's Withdraw as the row view's tag, so the one click listener attached at creation can recover
 * the record later. Binding also fills in the amount, the date and time, and a status label whose
 * background follows the approval status code.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Withdraw;

import unnamed.ActivityNavigator;
import unnamed.InfoViewHolder;
import unnamed.MemberCardHelper;
import unnamed.ViewInflater;

public final class ApplyRewardAdapter extends RecyclerView.Adapter
{
    final ApplyRewardActivity activity;

    public ApplyRewardAdapter(final ApplyRewardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so the adapter can be attached before the activity has
        // loaded any records.
        return activity.withdraws == null ? 0 : activity.withdraws.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        final View contentView = ViewInflater.inflate(parent, R.layout.adapter_item_reward, parent, false);
        final InfoViewHolder holder = new InfoViewHolder(contentView);

        holder.contentView = contentView;

        holder.txtDate = (TextView) contentView.findViewById(R.id.txt_date);
        holder.txtTime = (TextView) contentView.findViewById(R.id.txt_time);
        holder.txtContent = (TextView) contentView.findViewById(R.id.txt_content);
        holder.txtStatus = (TextView) contentView.findViewById(R.id.txt_status);

        // The listener holds no position. It reads the Withdraw from the tag set during binding,
        // so a recycled row opens whatever record it currently shows.
        holder.contentView.setOnClickListener(new WithdrawItemClickListener(this));

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        final InfoViewHolder infoViewHolder = InfoViewHolder.class.cast(holder);
        final Withdraw withdraw = activity.withdraws.get(position);

        // The tag must be reset on every bind, because a recycled view still carries the previous
        // record's tag.
        infoViewHolder.contentView.setTag(withdraw);

        infoViewHolder.txtContent.setText(activity.getString(
                R.string.apply_reward_content_format,
                ActivityNavigator.formatAmount(withdraw.getWithdraw_amount())));

        try
        {
            // The text is split on spaces: the first piece is shown as the date and the second as
            // the time. A value with no space fails on index 1, and a null value fails on split.
            final String[] dateTimes = withdraw.getCreated_at().split(" ");

            infoViewHolder.txtDate.setText(dateTimes[0]);
            infoViewHolder.txtTime.setText(dateTimes[1]);
        }
        catch(final Exception e)
        {
            e.printStackTrace();

            // Both fields are cleared, even if the date was already set before the failure, so a
            // row never shows half of a stale value.
            infoViewHolder.txtDate.setText("");
            infoViewHolder.txtTime.setText("");
        }

        infoViewHolder.txtStatus.setText(MemberCardHelper.getRewardStatusText(activity, withdraw.getApproval_status()));

        // Status codes 2, 1 and 3 each get their own background. Any other code falls back to the
        // outlined one, which also overwrites a recycled row's old background.
        if(withdraw.getApproval_status() == 2)
        {
            infoViewHolder.txtStatus.setBackgroundResource(R.drawable.radius_gradient_1);
        }
        else if(withdraw.getApproval_status() == 1)
        {
            infoViewHolder.txtStatus.setBackgroundResource(R.drawable.radius_gradient_4);
        }
        else if(withdraw.getApproval_status() == 3)
        {
            infoViewHolder.txtStatus.setBackgroundResource(R.drawable.radius_gradient_3);
        }
        else
        {
            infoViewHolder.txtStatus.setBackgroundResource(R.drawable.radius_input_trans_line_white);
        }
    }
}
