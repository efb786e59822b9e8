/*
 * Handles the chat-bonus switch in ChatActivity. When the activity allows enabling, the switch's
 * new state is posted to the server, and ChatSelectionCallback receives the result together with
 * that requested state. When it does not, the switch is flipped back and a DisabledChatBonusDialog
 * explains why.
 */
package com.fenvador.ecapp.activity;

import android.widget.CompoundButton;

import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.SetChatBonusBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppPreferences;
import unnamed.ChatActivityListener;
import unnamed.ChatSelectionCallback;
import unnamed.DisabledChatBonusDialog;

public final class ChatBonusCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ChatActivity activity;

    public ChatBonusCheckListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        // isCanEnableChatBonus is asked on every toggle, in both directions. The request body
        // carries bl, the state the user just set.
        if (ChatActivity.isCanEnableChatBonus(this.activity)) {
        	BaseActivity baseActivity = this.activity;
            SetChatBonusBody body = new SetChatBonusBody();
            body.setIs_enable(bl);
            baseActivity.setLoadingVisible(true);
            // Runs on the io scheduler and delivers to the main thread, where
            // ChatSelectionCallback receives the requested state bl.
            Disposable disposable = ApiService.getInstance().getApi().postSetChatBonus(
            		AppPreferences.getInstance(baseActivity).getAuthorize(),
                    AppPreferences.getInstance(baseActivity).getMemberToken(), body)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChatSelectionCallback(this.activity, bl));
            baseActivity.mDisposables.add(disposable);
            return;
        }

        // Revert the switch without re-triggering this listener
        this.activity.switchChatBonus.setOnCheckedChangeListener(null);
        this.activity.switchChatBonus.setChecked(!bl);
        this.activity.switchChatBonus.setOnCheckedChangeListener(this);

        DisabledChatBonusDialog dialog = new DisabledChatBonusDialog(this.activity);
        // ChatActivityListener receives the dialog's callback, bound to the same activity.
        dialog.setCallback(new ChatActivityListener(this.activity));
        dialog.show();
    }
}
