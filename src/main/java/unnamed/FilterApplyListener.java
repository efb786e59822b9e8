/*
 * Applies the chat display filter when the dialog's button is clicked. If no single category is
 * selected, the filter falls back to "all". A clone is passed to the ChatActivity to reload the
 * list, another clone is saved as the conversation filter preference, and then the dialog closes.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.ChatActivity;

public final class FilterApplyListener implements View.OnClickListener {
    final ChatSettingDialog dialog;

    public FilterApplyListener(ChatSettingDialog dialogFragment) {
        this.dialog = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Example: with height, weight, pet, travel and sport all false, isAll is set to true, so
        // an empty selection never reaches the activity.
        if (!ChatSettingDialog.getDisplayFilter(this.dialog).isHeight && !ChatSettingDialog.getDisplayFilter(this.dialog).isWeight && !ChatSettingDialog.getDisplayFilter(this.dialog).isPet && !ChatSettingDialog.getDisplayFilter(this.dialog).isTravel && !ChatSettingDialog.getDisplayFilter(this.dialog).isSport) {
            ChatSettingDialog.getDisplayFilter(this.dialog).isAll = true;
        }

        FilterOptions filter = ChatSettingDialog.getDisplayFilter(this.dialog).clone();
        (ChatActivity.class.cast(this.dialog.mActivity)).applyFilterAndReload(filter);
        // The preference gets its own clone call rather than the object already handed to the
        // activity.
        AppPreferences.getInstance(this.dialog.mActivity).setChatConversationFilter(ChatSettingDialog.getDisplayFilter(this.dialog).clone());
        this.dialog.close();
    }
}
