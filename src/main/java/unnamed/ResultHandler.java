/*
 * Routes asynchronous results back to the screen or adapter that started a request, with the
 * handling picked by the integer kind fixed at construction. As an RxJava BiConsumer it gets
 * either a result and a null error, or a null result and a Throwable. Most branches hide the
 * loading indicator, pass the pair to the owner's handleRequestError and go on only when it
 * returns true. The same object also serves as a PlaybackCallback for voice playback state. target
 * is cast to the owner type that the kind implies, and payload to the data captured when the
 * request was made.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ApplyRewardActivity;
import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.ChatActivity;
import com.fenvador.ecapp.activity.ChatDetailActivity;
import com.fenvador.ecapp.activity.ChatMessageSearchResultActivity;
import com.fenvador.ecapp.activity.ForgotPasswordActivity;
import com.fenvador.ecapp.activity.ForgotResultActivity;
import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.activity.ReachFansBonusActivity;
import com.fenvador.ecapp.activity.RegisterEmailCheckHandler;
import com.fenvador.ecapp.activity.RegisterStep1Activity;
import com.fenvador.ecapp.activity.SettingPrivacyUsersActivity;
import com.fenvador.ecapp.activity.SettingRadarCustomActivity;
import com.fenvador.ecapp.activity.WallActivity;
import com.fenvador.ecapp.activity.WallTagActivity;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.data.FansReward;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.data.Friend;
import com.fenvador.ecapp.api.data.GuaranteedSignUser;
import com.fenvador.ecapp.api.data.Join;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.Ratar;
import com.fenvador.ecapp.api.data.SocketCall;
import com.fenvador.ecapp.api.result.BaseResult;
import com.fenvador.ecapp.api.result.CallingMeetingExistsResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.FeedListResult;
import com.fenvador.ecapp.api.result.FriendListResult;
import com.fenvador.ecapp.api.result.GetAdListResult;
import com.fenvador.ecapp.api.result.JoSignMatchResult;
import com.fenvador.ecapp.api.result.NewConversationResult;
import com.fenvador.ecapp.api.result.SearchChatMessageListResult;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;

/**
 * Each instance serves one pending request or playback hook; kind, target and payload must match
 * one of the branches below, or the casts throw ClassCastException.
 */
public final class ResultHandler implements BiConsumer, PlaybackCallback {
    /**
     * Selects the branch in both callbacks; 6 means chat playback in onPlayStateChanged, while
     * accept has no case 6 and sends it to its default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ResultHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onPlayStateChanged(Boolean state) {
        // Kind 6 updates a chat message holder; every other kind is taken as a wall feed adapter
        // with a post holder.
        switch(this.kind) {
            case 6: {
                ChatMessageAdapter.updatePlayingHolder((ChatMessageAdapter)this.target, (ChatViewHolder) this.payload, state);
                return;
            }
            default: {
                WallFeedAdapter.onVoicePlayStateChanged((WallFeedAdapter) this.target, (PostViewHolder) this.payload, state);
                return;
            }
        }
    }

    @Override
    public void accept(Object response, Object error) {
        // Read into locals once so that each branch can cast them to its own types.
        Object data = payload;
        Object owner = target;
        EmptyDataResult result;
        NewConversationResult conversationResult;
        Throwable throwable;
        switch(this.kind) {
            // Kind 0: on success the payload string is saved as the account mobile in
            // AppPreferences, and then the tab is switched with false.
            case 0: {
                result = (EmptyDataResult)response;
                throwable = (Throwable)error;
                int defaultType = ApplyRewardActivity.DEFAULT_TYPE;
                ApplyRewardActivity applyRewardActivity = (ApplyRewardActivity)owner;

                // Hidden before the error check, so the indicator clears on failure as well as on
                // success.
                applyRewardActivity.setLoadingVisible(false);
                if (applyRewardActivity.handleRequestError(throwable, result)) {
                    AppPreferences preferences = AppPreferences.getInstance(applyRewardActivity);
                    preferences.setAccountMobile((String)data);
                    applyRewardActivity.switchTab(false);
                }
                break;
            }
            case 1: {
                conversationResult = (NewConversationResult)response;
                throwable = (Throwable)error;
                int zeroValue = BaseActivity.ZERO_VALUE;
                BaseActivity baseActivity = (BaseActivity)owner;

                baseActivity.setLoadingVisible(false);
                // Both conditions are needed: handleRequestError must accept the pair, and the
                // result must carry data, because the conversation id is read from it.
                if (baseActivity.handleRequestError(throwable, conversationResult) && conversationResult.getData() != null) {
                    Member member = (Member)data;
                    // Copies name, id, avatar, type, male flag and agreed-call flag into a
                    // Member2, which Gson turns into JSON for the chat screen.
                    Member2 displayMember = new Member2(member.getMember_name(), member.getMember_id(), member.getMember_avatar(), member.getMember_type(), member.getMember_male(), member.isAgreed_call());
                    Bundle bundle = new Bundle();
                    // Example: conversation id 42 is stored as bundle_data 42, with the member
                    // JSON as display_member, and then ChatDetailActivity opens.
                    bundle.putInt("bundle_data", conversationResult.getData().getConversation_id());
                    bundle.putString("display_member", (new Gson()).toJson(displayMember));
                    ActivityNavigator.launchWithBundle(baseActivity, ChatDetailActivity.class, bundle);
                }
                break;
            }
            case 2: {
                conversationResult = (NewConversationResult)response;
                throwable = (Throwable)error;
                int zeroValue = BaseActivity.ZERO_VALUE;
                // Kind 2 works like kind 1 but takes a JoActivity owner and builds the display
                // member from a GuaranteedSignUser payload.
                BaseActivity baseActivity = (JoActivity)owner;

                baseActivity.setLoadingVisible(false);
                if (baseActivity.handleRequestError(throwable, conversationResult) && conversationResult.getData() != null) {
                    GuaranteedSignUser user = (GuaranteedSignUser)data;
                    Member2 displayMember = new Member2(user.getMember_name(), user.getMember_id(), user.getMember_avatar(), user.getMember_type(), user.getMember_male(), user.isAgreed_call());
                    Bundle bundle = new Bundle();
                    bundle.putInt("bundle_data", conversationResult.getData().getConversation_id());
                    bundle.putString("display_member", (new Gson()).toJson(displayMember));
                    ActivityNavigator.launchWithBundle(baseActivity, ChatDetailActivity.class, bundle);
                }

                break;
            }
            // Kind 3 does not touch the loading indicator; on success it fills the payload
            // RecyclerView with a new AdAdapter in a vertical LinearLayoutManager.
            case 3: {
                GetAdListResult adListResult = (GetAdListResult)response;
                throwable = (Throwable)error;
                int zeroValue = BaseActivity.ZERO_VALUE;
                BaseActivity baseActivity = (BaseActivity)owner;
                if (baseActivity.handleRequestError(throwable, adListResult)) {
                    AdAdapter adAdapter = new AdAdapter();
                    adAdapter.setData(adListResult.getData());
                    // The ad callback points back to the owning activity, with 3 passed along.
                    adAdapter.setCallback(new ActivityCallback(baseActivity,3));
                    LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity);
                    RecyclerView recyclerView =(RecyclerView) data;
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adAdapter);
                }
                break;
            }
            case 4: {
                CallingMeetingExistsResult meetingResult = (CallingMeetingExistsResult)response;
                throwable = (Throwable)error;
                int zeroValue = BaseActivity.ZERO_VALUE;
                BaseActivity baseActivity = (BaseActivity)owner;
                // The call screen appears only when the request succeeded, data is present and it
                // reports an ongoing call; otherwise the payload SocketCall is not used.
                if (baseActivity.handleRequestError(throwable, meetingResult) && meetingResult.getData() != null && meetingResult.getData().isIs_calling()) {
                    baseActivity.showIncomingCall((SocketCall)data);
                }
                break;
            }
            case 5: {
                result = (EmptyDataResult)response;
                throwable = (Throwable)error;
                int chatMode = ChatActivity.CHAT_MODE_DEFAULT;
                BaseActivity chatActivity = (ChatActivity)owner;
                chatActivity.setLoadingVisible(false);
                if (chatActivity.handleRequestError(throwable, result)) {
                    Conversation conversation = (Conversation)data;
                    // Kind 5 hands the follow-up work for the conversation to a TaskRunner on a
                    // new thread, not the thread that delivered this callback.
                    TaskRunner runnable = new TaskRunner(5, chatActivity, conversation);
                    new Thread(runnable).start();
                }
                break;
            }
            case 7: {
                SearchChatMessageListResult searchResult = (SearchChatMessageListResult)response;
                throwable = (Throwable)error;
                // Kinds 7, 9, 10, 13 to 16, 19 and the default pass owner, payload, result and
                // error straight to static handlers, with no loading or error handling here.
                ChatMessageSearchResultActivity.onSearchResult((ChatMessageSearchResultActivity)owner, (String)data, searchResult, throwable);
                break;
            }
            case 8: {
                result = (EmptyDataResult)response;
                throwable = (Throwable)error;
                int initialValue = ForgotPasswordActivity.INITIAL_VALUE;
                BaseActivity forgotActivity = (ForgotPasswordActivity)owner;

                forgotActivity.setLoadingVisible(false);
                if (forgotActivity.handleRequestError(throwable, result)) {
                    Bundle bundle = new Bundle();
                    // The payload string reaches ForgotResultActivity under register_bean.
                    bundle.putString("register_bean", (String)data);
                    ActivityNavigator.launchWithBundle(forgotActivity, ForgotResultActivity.class, bundle);
                }

                break;
            }
            case 9: {
                JoSignMatchResult signResult = (JoSignMatchResult)response;
                throwable = (Throwable)error;
                GuaranteedJoDetailFragment.handleJoSignResult((GuaranteedJoDetailFragment)owner, (Join)data, signResult, throwable);
                break;
            }
            case 10: {
                JoSignMatchResult signResult = (JoSignMatchResult)response;
                throwable = (Throwable)error;
                JoDetailFragment.onSignResult((JoDetailFragment)owner, (Join)data, signResult, throwable);
                break;
            }
            case 11: {
                result = (EmptyDataResult)response;
                throwable = (Throwable)error;
                int defaultType = ReachFansBonusActivity.DEFAULT_TYPE;
                ReachFansBonusActivity bonusActivity = (ReachFansBonusActivity)owner;
                bonusActivity.setLoadingVisible(false);
                // Kind 11: claimFansReward runs whether or not the request succeeded; on success
                // it runs after the dialog is shown.
                if (!bonusActivity.handleRequestError(throwable, result)) {
                    bonusActivity.claimFansReward();
                } else {
                    FansReward reward = (FansReward)data;
                    // The dialog depends on the fan count: 1000 gives the become-creator text,
                    // 2000 or 3000 the upgrade text, each with go-to-setting and skip buttons; any
                    // other count, say 500, gives a one-button dialog with the reward money in its
                    // text.
                    if (reward.getReward_fans_count() == 1000) {
                        String title = bonusActivity.getString(R.string.rewards_received_success);
                        String content = bonusActivity.getString(R.string.congratulations_become_creator_and_please_go_to_set_income);
                        String positiveText = bonusActivity.getString(R.string.go_to_setting);
                        String negativeText = bonusActivity.getString(R.string.skip_first);
                        ReachFansBonusClickListener listener = new ReachFansBonusClickListener(bonusActivity);
                        bonusActivity.showTwoButtonDialog(title, content, positiveText, negativeText, listener);
                    } else if (reward.getReward_fans_count() == 2000
                            || reward.getReward_fans_count() == 3000) {
                        String title = bonusActivity.getString(R.string.rewards_received_success);
                        String content = bonusActivity.getString(R.string.you_have_been_upgraded_to_creative_goddess);
                        String positiveText = bonusActivity.getString(R.string.go_to_setting);
                        String negativeText = bonusActivity.getString(R.string.skip_first);
                        ReachFansBonusClickListener listener = new ReachFansBonusClickListener(bonusActivity);
                        bonusActivity.showTwoButtonDialog(title, content, positiveText, negativeText, listener);
                    } else {
                        String title = bonusActivity.getString(R.string.rewards_received_success);
                        String content = bonusActivity.getString(R.string.has_received_this_phase_rewards, Integer.valueOf(reward.getReward_money()));
                        new MaterialDialog.Builder(bonusActivity).title(title).content(content)
                                .positiveText(R.string.confirm_text).build().show();
                    }

                    bonusActivity.claimFansReward();
                }

                break;
            }
            case 12: {
                BaseResult registerResult = (EmptyDataResult)response;
                throwable = (Throwable)error;
                int defaultFlag = RegisterStep1Activity.DEFAULT_FLAG;
                BaseActivity registerActivity = (RegisterStep1Activity)owner;
                registerActivity.setLoadingVisible(false);
                if (registerActivity.handleRequestError(throwable, registerResult)) {
                    // Kind 12: a successful response whose code equals the string 2001 reports
                    // false to the payload handler; any other code, null included, reports true.
                    boolean matchesCode = "2001".equals(registerResult.getCode());
                    RegisterEmailCheckHandler handler = (RegisterEmailCheckHandler)data;
                    if (matchesCode) {
                        handler.onEmailCheckResult(false);
                    } else {
                        handler.onEmailCheckResult(true);
                    }
                }
                break;
            }
            case 13: {
                FriendListResult friendListResult = (FriendListResult)response;
                throwable = (Throwable)error;
                SettingPrivacyUsersActivity.onFriendListLoaded((SettingPrivacyUsersActivity)owner, (String)data, friendListResult, throwable);
                break;
            }
            case 14: {
                EmptyDataResult replyResult = (EmptyDataResult)response;
                throwable = (Throwable)error;
                SettingPrivacyUsersActivity.onFriendDeleted((SettingPrivacyUsersActivity)owner, (Friend)data, replyResult, throwable);
                break;
            }
            case 15: {
                EmptyDataResult batchResult = (EmptyDataResult)response;
                throwable = (Throwable)error;
                SettingPrivacyUsersActivity.onInvitesAccepted((SettingPrivacyUsersActivity)owner, (ArrayList)data, batchResult, throwable);
                break;
            }
            case 16: {
                EmptyDataResult deleteResult = (EmptyDataResult)response;
                throwable = (Throwable)error;
                SettingRadarCustomActivity.onRatarDeleted((SettingRadarCustomActivity)owner, (Ratar)data, deleteResult, throwable);
                break;
            }
            case 19: {
                FeedListResult feedListResult = (FeedListResult)response;
                throwable = (Throwable)error;
                WallActivity.onFeedListLoaded((WallActivity)owner, (ArrayList)data, feedListResult, throwable);
                break;
            }
            // Any kind without its own case, including 6, 17 and 18, ends here and is handled as a
            // feed like update on WallTagActivity.
            default: {
                result = (EmptyDataResult)response;
                throwable = (Throwable)error;
                WallTagActivity.updateFeedLike((WallTagActivity)owner, (Feed)data, result, throwable);
            }
        }

    }
}
