/*
 * One callback object serving several ChatDetailActivity flows, with kind choosing the behavior.
 * onFinish sends the just-recorded voice file as a message. accept receives a result and error
 * pair from an RxJava subscription and routes it to the matching activity handler. done runs an
 * action after a completed task, such as taking a photo or creating a meeting.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ChatDetailActivity;
import com.fenvador.ecapp.activity.JoDetailActivity;
import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.CreateMeetingResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.FastWordListResult;
import com.fenvador.ecapp.api.result.GetJoinInfoResult;
import com.fenvador.ecapp.api.result.MemberResult;
import com.fenvador.ecapp.api.result.MessageListResult;

import io.reactivex.functions.BiConsumer;

import java.io.File;

public final class ChatDetailCallback2 implements RecordFinishCallback, BiConsumer, TaskDoneListener, CompletionCallback {
    /**
     * The same kind is read by both accept and done, so a value missing from one switch falls to
     * that switch's default; for example kind 4 makes accept cast argA to GetJoinInfoResult and
     * makes done create a meeting.
     */
    public final int kind;
    public final ChatDetailActivity activity;


    public ChatDetailCallback2(ChatDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        int defaultValue = ChatDetailActivity.DEFAULT_VALUE;
        // The input type is set to 0 before the voice message is sent.
        this.activity.setInputType(0);
        // The recording path from VoiceManager is turned into a file Uri and sent as a "voice"
        // message.
        this.activity.sendMessage2("voice", null, Uri.fromFile(new File(VoiceManager.getRecordingPath())));
    }

    @Override
    public void accept(Object argA, Object argB)  {
        // argA is the request result and argB the error, possibly null; each case casts both to
        // the types its request produces.
        ChatDetailActivity activity = this.activity;
        switch (kind) {
            case 1: {
                MessageListResult result = (MessageListResult) argA;
                Throwable t = (Throwable) argB;
                int defaultValue = ChatDetailActivity.DEFAULT_VALUE;
                activity.getClass();
                // Kind 1 ignores the result and error: it starts ChatDetailRunnable kind 1 on a
                // new thread and then finishes the activity.
                Thread thread = new Thread(new ChatDetailRunnable(activity, 1));
                thread.start();

                activity.finish();
                break;
            }
            case 2: {
                MemberResult result = (MemberResult) argA;
                Throwable t = (Throwable) argB;
                ChatDetailActivity.onMyInfoResult(activity, result, t);
                break;
            }
            case 3: {
                FastWordListResult result = (FastWordListResult) argA;
                Throwable t = (Throwable) argB;
                ChatDetailActivity.onFastWordListResult(activity, result, t);
                break;
            }
            case 6: {
                MessageListResult result = (MessageListResult) argA;
                Throwable t = (Throwable) argB;
                ChatDetailActivity.onSearchMessagesResult(activity, result, t);
                break;
            }
            case 9: {
                AddFavoriteResult result = (AddFavoriteResult) argA;
                Throwable t = (Throwable) argB;
                // The loading indicator is hidden before the error check, so it closes whether or
                // not the request failed.
                activity.setLoadingVisible(false);

                // The success steps run only when handleRequestError returns true: show the toast
                // and start ChatDetailRunnable kind 6 on a background thread.
                if (activity.handleRequestError(t, result)) {
                    Toast.makeText(activity, R.string.find_menu_block_user_text, Toast.LENGTH_SHORT).show();

                    Thread thread = new Thread(new ChatDetailRunnable(activity, 6));
                    thread.start();
                }
                break;
            }
            case 11: {
                EmptyDataResult result = (EmptyDataResult) argA;
                Throwable t = (Throwable) argB;
                int defaultValue = ChatDetailActivity.DEFAULT_VALUE;
                activity.setLoadingVisible(false);
                // Kind 11 uses handleRequestError only for its side effects; its return value is
                // ignored.
                activity.handleRequestError(t, result);
                break;
            }
            case 12: {
                CreateMeetingResult result = (CreateMeetingResult) argA;
                Throwable t = (Throwable) argB;
                ChatDetailActivity.onCreateMeetingResult(activity, result, t);
                break;
            }
            default: {
                GetJoinInfoResult result = (GetJoinInfoResult) argA;
                Throwable t = (Throwable) argB;
                activity.setLoadingVisible(false);
                // The join screen opens only when the error check passes and data is present; the
                // join id is read through member and member joins.
                if (activity.handleRequestError(t, result) && result.getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_join_id", result.getData().getMember().getMember_joins().getJoin_id());
                    bundle.putBoolean("is_from_chat_room", true);
                    // The bundle carries the join id and marks the launch as coming from the chat
                    // room, with request code 10115.
                    ActivityNavigator.startActivityWithExtrasForResult(this.activity, JoDetailActivity.class, bundle, 10115);
                }

                break;
            }
        }
    }

    @Override
    public void done() {
        // done uses its own cases: 5 sets input type 2, 7 takes a photo, 8 picks from the gallery,
        // and every other kind creates a meeting.
        ChatDetailActivity activity = this.activity;
        switch (kind) {
            case 5: {
                int defaultValue = ChatDetailActivity.DEFAULT_VALUE;
                activity.setInputType(2);
                break;
            }
            case 7: {
                ChatDetailActivity.onTakePhoto(activity);
                break;
            }
            case 8: {
                ChatDetailActivity.onSelectImageFromGallery(activity);
                break;
            }
            default:
                ChatDetailActivity.createMeeting(activity);
                break;
        }
    }
}
