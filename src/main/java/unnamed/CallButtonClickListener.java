/*
 * Handles a tap on the call button in a chat screen, which leads down one of three paths. If the
 * displayed member has agreed to calls and the local member's male flag is 0, a dialog about call
 * charges asks for confirmation. If they have agreed and the flag is any other value, audio
 * permission is requested at once. If the member has not agreed to calls, a dialog offers to
 * submit an invitation application instead.
 */
package unnamed;

import android.view.View;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ChatDetailActivity;

public final class CallButtonClickListener implements View.OnClickListener {
    final ChatDetailActivity chatDetailActivity;

    public CallButtonClickListener(ChatDetailActivity chatDetailActivity) {
        this.chatDetailActivity = chatDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean isMember = ChatDetailActivity.getDisplayMemberBean(this.chatDetailActivity).isAgreedCall();
        if (isMember) {
            boolean maleMember = ChatDetailActivity.getLocalMember(this.chatDetailActivity).getMember_male() == 0;
            if (maleMember) {
                ChatDetailActivity chatDetailActivity = this.chatDetailActivity;
                // Confirming is handled by CallConfirmListener, which is given this listener
                // rather than the activity.
                chatDetailActivity.showAlertDialog(false, chatDetailActivity.getString(R.string.call_confirm_with_question_mark), this.chatDetailActivity.getString(R.string.text_call_charging_hint), this.chatDetailActivity.getString(R.string.cancel_text), this.chatDetailActivity.getString(R.string.call_confirm), false, new CallConfirmListener(this));
                return;
            }
            ChatDetailActivity activity = this.chatDetailActivity;
            activity.requestAudioPermission(new ChatDetailCallback2(activity, 10));
            return;
        }
        ChatDetailActivity chatDetailActivity2 = this.chatDetailActivity;
        // This dialog has an empty title, unlike the charging dialog, and its confirm action goes
        // to CallInviteListener.
        chatDetailActivity2.showAlertDialog(false, "", chatDetailActivity2.getString(R.string.call_invitation_description), this.chatDetailActivity.getString(R.string.cancel_text), this.chatDetailActivity.getString(R.string.submit_application), false, new CallInviteListener(this));
    }
}
