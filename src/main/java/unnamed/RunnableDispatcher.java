/*
 * A single Runnable standing in for many small deferred actions: the constructor pairs a target
 * object with a kind, and run() casts the target to the type that kind expects and performs one
 * action on it, ranging from scrolling a chat to a searched message to releasing a video buffer or
 * counting down a latch. A target whose type does not match its kind throws ClassCastException
 * when run.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.ChatActivity;
import com.fenvador.ecapp.activity.ChatDetailActivity;
import com.fenvador.ecapp.activity.HomeActivity;
import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.activity.LandingActivity;
import com.xodee.client.video.VideoSourceAdapter;

import java.util.concurrent.CountDownLatch;


import org.amazon.chime.webrtc.EglRenderer;
import org.amazon.chime.webrtc.VideoFileRenderer;
import org.amazon.chime.webrtc.VideoFrame;

public final class RunnableDispatcher implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    public final Object target;

    /**
     * Kinds without a case do nothing. (The library actions that the shrinker had merged in here
     * call members no published library has: README, "Not in the build".)
     */
    public RunnableDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                ChatDetailMessageObserver chatDetailMessageObserver = (ChatDetailMessageObserver) target;
                ChatDetailActivity chatDetailActivity = chatDetailMessageObserver.activity;
                // The DAO index is shifted down by one, so index 8 scrolls to position 7, while
                // index 0 gives -1 and no scroll is posted.
                int messageIndex = ChatDetailActivity.getDb(chatDetailActivity).getChatMessageDao().getMessageIndex(ChatDetailActivity.getConversationId(chatDetailActivity), ChatDetailActivity.getSearchMessage(chatDetailActivity).getId()) - 1;
                if (messageIndex != -1) {
                    // Scrolling touches views, so it is posted with runOnUiThread rather than done
                    // on the current thread.
                    chatDetailActivity.runOnUiThread(new ChatScrollTask(chatDetailMessageObserver, messageIndex, 0));
                }
                return;
            }
            case 1:
                ((PersonCardViewHolder) target).imgFavoriteBigHeart.setVisibility(View.GONE);
                return;
            case 3: {
                int initFlag = BaseActivity.ZERO_VALUE;
                ((BaseActivity) target).showNotificationPrompt();
                return;
            }
            case 5:
                ChatActivity.markAllAsReadLocal((ChatActivity) target);
                return;
            case 6: {
                int defaultType = ChatDetailActivity.DEFAULT_VALUE;
                ((TextView) target).setSelected(true);
                return;
            }
            // Asks the activity to rebuild its options menu.
            case 7:
                ((ComponentActivity) target).invalidateMenu();
                return;
            case 9:
                EglRenderer.f((EglRenderer) target);
                return;
            case 12:
                ((VideoFrame.I420Buffer) target).release();
                return;
            case 13:
                ((JoActivity) target).showRewardTips();
                return;
            case 14: {
                String typeMessage = LandingActivity.TYPE_MESSAGE;
                Activity activity = (LandingActivity) target;
                // Opens JoActivity when both stored values are present, HomeActivity otherwise
                if (!TextUtils.isEmpty(AppPreferences.getInstance(activity).getAuthorize()) && !TextUtils.isEmpty(AppPreferences.getInstance(activity).getMemberToken())) {
                    // Both branches finish the landing activity after starting the next screen, so
                    // going back does not return to it.
                    DateUtils.startActivity(activity, JoActivity.class);
                    activity.finish();
                } else {
                    DateUtils.startActivity(activity, HomeActivity.class);
                    activity.finish();
                }
                return;
            }
            case 16:
                ((OnBackPressedDispatcher) target).onBackPressed();
                return;
            case 17:
                ((DelayedTask) target).execute();
                return;
            case 20:
                ((CountDownLatch) target).countDown();
                return;
            case 21:
                VideoFileRenderer.a((VideoFileRenderer) target);
                return;
            case 22:
                VideoSourceAdapter.a((VideoSourceAdapter) target);
                return;
            default:
                return;
        }
    }
}
