package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.GuaranteedSignUser;

/**
 * A tap on the content. On the StrikeUpDialog's card it is consumed, so it does not reach the
 * container behind (which closes the dialog). On a row of GuaranteedSignAdapter it opens the
 * applicant (the row's tag) through the adapter's callback; a missing tag or callback does
 * nothing.
 */
public final class ContentClickListener implements View.OnClickListener {
    final StrikeUpDialog dialog;
    final GuaranteedSignAdapter adapter;
    final GuaranteedSignViewHolder holder;

    public ContentClickListener(StrikeUpDialog dialog) {
        this.dialog = dialog;
        this.adapter = null;
        this.holder = null;
    }

    public ContentClickListener(GuaranteedSignAdapter adapter, GuaranteedSignViewHolder holder) {
        this.dialog = null;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (adapter == null) {
            return;
        }
        GuaranteedSignUser user = (GuaranteedSignUser) view.getTag();
        if (GuaranteedSignAdapter.getCallback(adapter) != null && user != null) {
            GuaranteedSignAdapter.getCallback(adapter).onDetail(user);
        }
    }
}
