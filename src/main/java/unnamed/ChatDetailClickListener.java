package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ChatDetailActivity;
import com.fenvador.ecapp.activity.IncreasingFansRewardsActivity;

/**
 * Clicks of the chat screen, chosen by kind: 0 avatar (member page), 1 chat bonus marquee (shows
 * the tips), 2 "more fans bonus" (rewards page), 3 tips (hides them), 4 header menu (report or
 * block, whose choice comes back to onSelection), 5 add (photo from camera or gallery), 6 send,
 * 7 voice input.
 */
public final class ChatDetailClickListener implements View.OnClickListener, MaterialDialog.ListCallback {
    final ChatDetailActivity activity;
    final int kind;

    public ChatDetailClickListener(ChatDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChatDetailActivity.openMemberDetail(activity);
                return;
            case 1:
                ChatDetailActivity.showTips(activity);
                return;
            case 2:
                ActivityNavigator.startActivity(activity, IncreasingFansRewardsActivity.class);
                return;
            case 3:
                ChatDetailActivity.hideTips(activity);
                return;
            case 4:
                activity.hideInputPanel();
                new MaterialDialog.Builder(activity).items(R.array.find_report_items).itemsCallback(this).show();
                return;
            case 5:
                activity.hideInputPanel();
                activity.showPhotoChooser(new ChatDetailCallback2(activity, 7), new ChatDetailCallback2(activity, 8));
                return;
            case 6:
                ChatDetailActivity.onSendButtonClick(activity);
                return;
            default:
                ChatDetailActivity.toggleVoiceInput(activity);
        }
    }

    /**
     * Header menu: item 0 opens the report reasons, item 1 blocks the member.
     */
    @Override
    public final void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        if (which == 0) {
            new MaterialDialog.Builder(activity).items(R.array.find_report_detail)
                    .itemsCallback(new ChatDetailListSelectionCallback(activity)).show();
        } else if (which == 1) {
            ChatDetailActivity.blockMember(activity);
        }
    }
}
