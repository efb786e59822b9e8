/*
 * Forwards each checked change of a delete-account check box into one of the screen's two
 * selection flags, picked by item.
 */
package unnamed;

import android.widget.CompoundButton;

import com.fenvador.ecapp.activity.DeleteAccountActivity;

/**
 * Keeps the delete-account screen's flags in step with its two check boxes (0 and 1).
 */
public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DeleteAccountActivity activity;
    final int item;

    public ItemCheckListener(DeleteAccountActivity activity, int item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only 0 selects the first flag; every other value, not just 1, writes the second.
        if (item == 0) {
            DeleteAccountActivity.setItem1Selected(activity, isChecked);
        } else {
            DeleteAccountActivity.setItem2Selected(activity, isChecked);
        }
    }
}
