/*
 * Reacts to taps in ChatActivity's conversation list. A click opens ChatDetailActivity with the
 * conversation id and the other member as JSON, then starts an ActivityTaskRunnable on a new
 * thread. A delete asks for confirmation before running a MultiActionCallback. Both paths ignore
 * conversations that have no to_user.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.Member;

import unnamed.ChatCallback;
import unnamed.Member2;

public final class ChatMessageListener implements ChatCallback {
    final ChatActivity chatActivity;

    public ChatMessageListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void onConversationClick(Conversation conversation) {
        Member toUser = conversation.getTo_user();
        // Without the other member there is nothing to build Member2 from, so the click is dropped
        // and nothing is launched.
        if (toUser == null) {
            return;
        }
        Member2 member2 = new Member2(toUser.getMember_name(), toUser.getMember_id(), toUser.getMember_avatar(), toUser.getMember_type(), toUser.getMember_male(), toUser.isAgreed_call());
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_data", conversation.getId());
        // Member2 travels as a Gson JSON string under display_member, so the receiving screen has
        // to parse it back with Gson.
        bundle.putString("display_member", new Gson().toJson(member2));
        Intent intent = new Intent(this.chatActivity, ChatDetailActivity.class);
        intent.putExtras(bundle);
        this.chatActivity.chatLauncher.launch(intent);
        // Runs after the launch on its own thread, so the detail page can open before this task
        // finishes.
        new Thread(new ActivityTaskRunnable(2, this, conversation)).start();
    }

    @Override
    public final void onConversationDelete(Conversation conversation) {
        if (conversation.getTo_user() == null) {
            return;
        }
        // Nothing is deleted here; the deletion runs only in the positive-button callback, which
        // gets this listener and the conversation.
        new MaterialDialog.Builder(this.chatActivity).content(R.string.delete_message).positiveText(R.string.confirm_text).onPositive(new MultiActionCallback(3, this, conversation)).negativeText(R.string.cancel_text).build().show();
    }
}
