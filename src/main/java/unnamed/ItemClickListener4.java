/*
 * Handles a tap on a guaranteed-money option. It reads the row position stored as the item view's
 * tag, looks up that option in the adapter's list, and passes it to
 * JoEditFragment.addGuaranteedMoney together with the marker's owner.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener4 implements View.OnClickListener {
    final GuaranteedMoneyAdapter adapter;
    final View view;

    public ItemClickListener4(GuaranteedMoneyAdapter guaranteedMoneyAdapter, View view2) {
        this.adapter = guaranteedMoneyAdapter;
        this.view = view2;
    }

    public final void onClick(View view2) {
        // Does nothing when the adapter has no marker. Otherwise the tag must be an Integer inside
        // the options list and the marker must be a JoinCallback, or the casts or the lookup
        // throw.
        if (GuaranteedMoneyAdapter.getMarker(this.adapter) != null) {
            Integer position = (Integer) this.view.getTag();
            ResultMarker conditionWatcher = GuaranteedMoneyAdapter.getMarker(this.adapter);
            MoneyOption moneyOption = (MoneyOption) GuaranteedMoneyAdapter.getOptions(this.adapter).get(position.intValue());
            JoEditFragment.addGuaranteedMoney(((JoinCallback) conditionWatcher).owner, moneyOption);
        }
    }
}
