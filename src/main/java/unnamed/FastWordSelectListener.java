/*
 * Puts the text of the chosen quick phrase into the chat input box. The selected position indexes
 * the activity's fast word list, so it must be a valid index into that same list.
 */
package unnamed;

import com.fenvador.ecapp.activity.ChatDetailActivity;
import com.fenvador.ecapp.api.result.FastWordListResult;

public final class FastWordSelectListener implements ItemSelectCallback {

    final ChatDetailActivity activity;

    public FastWordSelectListener(ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position) {
        ChatDetailActivity.getEditText(activity).setText(((FastWordListResult.FastWord) ChatDetailActivity.getFastWordList(activity).get(position)).getContext());
    }
}
