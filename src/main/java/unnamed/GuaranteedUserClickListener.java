package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.GuaranteedSignUser;

public final class GuaranteedUserClickListener
implements View.OnClickListener {
    final GuaranteedSignAdapter adapter;
    final GuaranteedSignViewHolder holder;

    public GuaranteedUserClickListener(GuaranteedSignAdapter guaranteedSignAdapter, GuaranteedSignViewHolder viewHolder) {
        this.adapter = guaranteedSignAdapter;
        this.holder = viewHolder;
    }

    /**
     * The clicked view's tag must hold its GuaranteedSignUser. A missing tag or an unset callback
     * listener makes the click do nothing.
     */
    public final void onClick(View view) {
        GuaranteedSignUser user = (GuaranteedSignUser)view.getTag();
        if (GuaranteedSignAdapter.getCallback(this.adapter) != null && user != null) {
            // The position is read at click time, not at bind time.
            GuaranteedSignAdapter.getCallback(this.adapter).onReject(this.holder.getAdapterPosition(), user);
        }
    }
}
