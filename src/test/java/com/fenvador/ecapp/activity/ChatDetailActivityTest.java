/*
 * Tests ChatDetailActivity, opened the way the chat list opens it: open builds ChatActivity, waits
 * for its single row, taps it and builds the detail activity from the intent it started. The
 * adapter keeps the newest message at position 0, so shown lays the list out in a tall exact box
 * and walks positions from last to 0 to list rows oldest first, each as text, voice time, image or
 * locked. Tests act through the views, check what ChatRoutes recorded on the server, and play the
 * other member with ChatActivityTest.sendAs or direct calls. setUp sets a crypto key property,
 * which tearDown clears together with the socket, routes and accounts.
 */
package com.fenvador.ecapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.db.SQLiteInstance;
import com.fenvador.ecapp.utils.NativeCrypto;
import com.fenvador.ecapp.view.VoicePlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import server.Backend;
import server.ChatRoutes;
import unnamed.AppPreferences;
import unnamed.VoiceManager;

/** A conversation: its messages, sending texts, quick phrases, voice and images, blocking. */
@RunWith(AppRunner.class)
public class ChatDetailActivityTest {

    /**
     * Adds member_type 2 right after the member_male field; this relies on BEN containing that
     * exact substring, because otherwise replace changes nothing.
     */
    static final String VIP_BEN = BaseActivityTest.BEN.replace("\"member_male\":0", "\"member_male\":0,\"member_type\":2");

    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        preferences = AppTests.freshPreferences();
        BaseActivityTest.resetDatabase();
        WejoApplication.wasInBackground = false;
        // Set before any activity is built, and cleared in tearDown so no other test sees it.
        System.setProperty("wejo.crypto.key", "0123456789abcdef");
    }

    @After
    public void tearDown() throws Exception {
        ((WejoApplication) RuntimeEnvironment.getApplication()).disconnectSocket();
        ChatRoutes.reset();
        // Tests sign in as other members and switch accounts mid-test, so accounts are cleared as
        // well as routes.
        Backend.local().resetAccounts();
        System.clearProperty("wejo.crypto.key");
    }

    /** Opens the conversation from the chat list, as a tap on its row does. */
    private static ChatDetailActivity open(String conversationName) throws Exception {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // Waits until the list holds exactly this one conversation with the given unread count,
        // for example "Ann:2", so position 0 is the row to tap.
        ChatActivityTest.namesWhen(chat, "[" + conversationName + "]");
        RecyclerView rows = chat.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        return Robolectric.buildActivity(ChatDetailActivity.class, intent).setup().get();
    }

    /** The rows as shown, oldest first: the text, "voice mm:ss", "image" or "locked". */
    private static List<String> shown(ChatDetailActivity detail) {
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // Exact 1080 by 20000 sizes give room for every row to be laid out and bound; a position
        // that still has no holder shows up as "?".
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View row = holder == null ? null : holder.itemView;
            TextView privacy = row == null ? null : row.findViewById(R.id.txt_privacy);
            // The checks run in priority order: privacy overlay, then voice, then image, and only
            // then plain text.
            if (row == null) {
                rows.add("?");
            } else if (privacy != null && privacy.getVisibility() == View.VISIBLE) {
                rows.add("locked");
            } else if (row.findViewById(R.id.voiceView).getVisibility() == View.VISIBLE) {
                rows.add("voice " + ((TextView) row.findViewById(R.id.txtCountDownTime)).getText());
            } else if (row.findViewById(R.id.image_content).getVisibility() == View.VISIBLE) {
                rows.add("image");
            } else {
                rows.add(((TextView) row.findViewById(R.id.txt_content)).getText().toString());
            }
        }
        return rows;
    }

    private static List<String> shownWhen(ChatDetailActivity detail, String last) throws InterruptedException {
        return AppTests.await(() -> {
            List<String> rows = shown(detail);
            // Returns the rows only when the bottom (newest) row equals last; earlier rows are not
            // checked.
            return !rows.isEmpty() && rows.get(rows.size() - 1).equals(last) ? rows : null;
        });
    }

    /** The newest row as laid out now, or null while the list has none. */
    private static View newestRow(ChatDetailActivity detail) {
        // Called for its layout, which binds the holder at position 0, the newest message.
        shown(detail);
        RecyclerView.ViewHolder newest = ((RecyclerView) detail.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0);
        return newest == null ? null : newest.itemView;
    }

    /** The newest row's picture, once Glide has put it there. */
    private static Object newestPicture(ChatDetailActivity detail) throws InterruptedException {
        return AppTests.await(() -> {
            View newest = newestRow(detail);
            return newest == null ? null : AppTests.loaded(newest.findViewById(R.id.image_content));
        });
    }

    private static void send(ChatDetailActivity detail, String text) {
        ((EditText) detail.findViewById(R.id.edit_text)).setText(text);
        detail.findViewById(R.id.btn_send).performClick();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Searches depth-first through child views and is true for the first TextView whose text
        // equals the given text exactly.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // A single event at the origin with the same down and event time, which is enough for the
        // record button's down and up handling.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
    }

    @Test
    public void aMemberTextsTalksInVoiceUsesAQuickPhraseAndBlocks() throws Exception {
        BaseActivityTest.signIn(preferences, VIP_BEN);
        String[] ann = ChatActivityTest.otherSession(31, "Ann");
        int withAnn = ChatRoutes.conversation(11, 31);
        ChatRoutes.message(31, withAnn, "hello Ben");
        ChatRoutes.message(11, withAnn, "hi Ann");
        ChatRoutes.message(31, withAnn, "how are you?");

        // Two of the three seeded messages are from 31, so the row reads "Ann:2".
        ChatDetailActivity detail = open("Ann:2");
        assertEquals(List.of("hello Ben", "hi Ann", "how are you?"), shownWhen(detail, "how are you?"));

        send(detail, "fine, thanks");
        // Each send waits until the server has it before the next, so the server keeps them in
        // order.
        AppTests.await(() -> ChatRoutes.bodies(withAnn).size() == 4 ? true : null);
        send(detail, "and you?");
        AppTests.await(() -> ChatRoutes.bodies(withAnn).size() == 5 ? true : null);
        // A whitespace-only text is not sent: the check below still ends with the second text, and
        // there is no blank row.
        send(detail, "   ");
        assertEquals("[hello Ben, hi Ann, how are you?, fine, thanks, and you?]", shownWhen(detail, "and you?").toString());

        RecyclerView phrases = detail.findViewById(R.id.rvDefaultMessage);
        AppTests.await(() -> phrases.getAdapter().getItemCount() == 3 ? true : null);
        // The wide exact layout makes sure position 1 gets a holder; tapping the phrase fills the
        // input, and btn_send sends it.
        phrases.scrollToPosition(1);
        phrases.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        phrases.layout(0, 0, 3000, 200);
        phrases.findViewHolderForAdapterPosition(1).itemView.performClick();
        detail.findViewById(R.id.btn_send).performClick();
        shownWhen(detail, "Nice to meet you");

        // The permission is granted before the record button is tapped, so tapping it shows the
        // big record button instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        detail.findViewById(R.id.imgRecord).performClick();
        View record = detail.findViewById(R.id.imgBigRecord);
        touch(record, MotionEvent.ACTION_DOWN);
        // While the button is held, a file of 2048 bytes is written at the recording path and a
        // duration of 3200 ms is registered, so releasing it sends a voice shown as 00:03 (3.2 s
        // cut to whole seconds).
        Files.write(new File(VoiceManager.getRecordingPath()).toPath(), new byte[2048]);
        ShadowMediaMetadataRetriever.addMetadata(VoiceManager.getRecordingPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3200");
        touch(record, MotionEvent.ACTION_UP);
        shownWhen(detail, "voice 00:03");
        // Three seeded messages, two texts and the phrase make six, so the voice is the seventh
        // body, at index 6.
        assertEquals("voice", AppTests.await(() -> ChatRoutes.bodies(withAnn).size() == 7 ? ChatRoutes.bodies(withAnn).get(6) : null));
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // The newest row's URL only starts with "http" once the upload has finished, and playback
        // needs that URL.
        VoicePlayerView player = AppTests.await(() -> {
            shown(detail);
            VoicePlayerView sent = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.voiceView);
            return VoicePlayerView.getVoiceUrl(sent).startsWith("http") ? sent : null;
        });
        // Giving that URL a 3200 ms duration lets the shadow player prepare, so play switches the
        // button to its stop icon.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VoicePlayerView.getVoiceUrl(player)), new ShadowMediaPlayer.MediaInfo(3200, 0));
        player.findViewById(R.id.imgPlay).performClick();
        AppTests.await(() -> shadowOf(((ImageView) player.findViewById(R.id.imgPlay)).getDrawable()).getCreatedFromResId() == R.drawable.ic_stop ? true : null);

        ChatActivityTest.sendAs(ann, withAnn, "see you soon");
        shownWhen(detail, "see you soon");

        detail.findViewById(R.id.txt_header_report).performClick();
        // Choosing option 1 from the report menu blocks member 31 on the server and shows the
        // block toast.
        PersonalPageActivityTest.choose(1);
        AppTests.await(() -> ChatRoutes.blocked(11, 31) ? true : null);
        assertEquals(detail.getString(R.string.find_menu_block_user_text), AppTests.await(ShadowToast::getTextOfLatestToast));

        detail.onBackPressed();
        // Going back marks the conversation read on the server and finishes the activity.
        AppTests.await(() -> ChatRoutes.unread(11) == 0 && detail.isFinishing() ? true : null);
    }

    @Test
    public void onlyAVipSendsImagesAndASentTextIsKeptEncrypted() throws Exception {
        BaseActivityTest.signIn(preferences, BaseActivityTest.BEN);
        String[] ann = ChatActivityTest.otherSession(31, "Ann");
        int withAnn = ChatRoutes.conversation(11, 31);
        ChatRoutes.message(31, withAnn, "hello Ben");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        ChatDetailActivity detail = open("Ann:1");
        // The one message from 31 shows only as locked, because this member is not a VIP.
        assertEquals(List.of("locked"), shownWhen(detail, "locked"));
        detail.findViewById(R.id.btn_add).performClick();
        PersonalPageActivityTest.choose(1);
        String prompt = detail.getString(R.string.vip_send_image_message);
        // Tapping add and choosing option 1 shows a dialog with the VIP prompt instead of a
        // picker; shows searches the dialog's whole view tree for that text.
        AppTests.await(() -> ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), prompt) ? true : null);

        AppTests.freshPreferences();
        // Signs in again as the VIP member; the conversation was read on the first opening, so it
        // now reads "Ann:0".
        BaseActivityTest.signIn(AppTests.freshPreferences(), VIP_BEN);
        detail = open("Ann:0");
        shownWhen(detail, "hello Ben");
        // Drains the activities started so far, so answer and crop apply to the picker started
        // next.
        while (shadowOf(detail).getNextStartedActivityForResult() != null) {
            continue;
        }
        detail.findViewById(R.id.btn_add).performClick();
        PersonalPageActivityTest.choose(1);
        PersonalPageActivityTest.answer(detail, Activity.RESULT_OK, new Intent().setData(PersonalPageActivityTest.picture("photo.jpg")));
        PersonalPageActivityTest.crop(detail);
        shownWhen(detail, "image");
        newestPicture(detail);
        // The server records the image message with the body "image".
        assertEquals(List.of("hello Ben", "image"), ChatRoutes.bodies(withAnn));

        send(detail, "a secret");
        shownWhen(detail, "a secret");
        AppTests.await(() -> ChatRoutes.bodies(withAnn).size() == 3 ? true : null);
        assertEquals("a secret", ChatRoutes.bodies(withAnn).get(2));
        SQLiteInstance db = SQLiteInstance.newInstance();
        // The stored body is read on a separate thread and waited on with get(); it equals
        // aesEncrypt of the text, so the local copy is kept encrypted and decrypts back.
        String stored = Executors.newSingleThreadExecutor().submit(() -> db.getChatMessageDao().getLastMessage(withAnn).getBody()).get();
        assertEquals(NativeCrypto.aesEncrypt("a secret"), stored);
        assertEquals("a secret", NativeCrypto.aesDecrypt(stored));

        // The other member sends a photo with an empty text, and it appears as an image row whose
        // picture loads.
        ChatActivityTest.sendAs(ann, withAnn, "", Files.readAllBytes(new File(PersonalPageActivityTest.picture("in.jpg").getPath()).toPath()));
        shownWhen(detail, "image");
        newestPicture(detail);
    }

    @Test
    public void olderMessagesComeInPagesOf30AsTheTopIsReached() throws Exception {
        BaseActivityTest.signIn(preferences, VIP_BEN);
        ChatActivityTest.otherSession(31, "Ann");
        int withAnn = ChatRoutes.conversation(11, 31);
        // The 35 messages all come from 31, so the row reads "Ann:35".
        for (int i = 1; i <= 35; i++) {
            ChatRoutes.message(31, withAnn, "m" + i);
        }
        ChatDetailActivity detail = open("Ann:35");

        List<String> firstPage = AppTests.await(() -> {
            List<String> rows = shown(detail);
            return rows.size() >= 30 ? rows : null;
        });
        // The first page holds the newest 30, m6 through m35 (35 - 30 + 1 = 6).
        assertEquals(List.of(30, "m6", "m35"), List.of(firstPage.size(), firstPage.get(0), firstPage.get(29)));
        // The tall layout in shown brings the top row into view, which loads the older 5 until all
        // 35 are shown, m1 first.
        List<String> all = AppTests.await(() -> {
            List<String> rows = shown(detail);
            return rows.size() == 35 ? rows : null;
        });
        assertEquals(List.of("m1", "m35"), List.of(all.get(0), all.get(34)));
    }

    @Test
    public void hisAskToSeeHerPrivatePhotosIsInHerChatAndHerAgreeLetsHimIn() throws Exception {
        Backend backend = Backend.local();
        // Here member 31 is signed in; member 11 signs in on the server directly and invites 31 as
        // a friend.
        BaseActivityTest.signIn(preferences, ChatActivityTest.member(31, "Ann"));
        JoActivityTest.call(backend, backend.signIn(BaseActivityTest.BEN), "POST friend/invite", "{\"friend_id\":31}");

        ChatDetailActivity hers = open("Ben:1");
        View request = AppTests.await(() -> {
            View row = newestRow(hers);
            return row != null && row.findViewById(R.id.layout_event_unlock).getVisibility() == View.VISIBLE ? row : null;
        });
        request.findViewById(R.id.btn_agree).performClick();
        // Agreeing makes 11 a friend of 31 on the server, and the request's buttons are then
        // hidden.
        AppTests.await(() -> backend.friendsOf(31, 1).equals(List.of(11)) ? true : null);
        AppTests.await(() -> newestRow(hers).findViewById(R.id.layout_event_unlock).getVisibility() == View.GONE ? true : null);
    }

    private static int callButton(ChatDetailActivity detail) {
        // The resource the call button's background came from, which shows whether calls are
        // locked.
        return shadowOf(detail.findViewById(R.id.btn_call).getBackground()).getCreatedFromResId();
    }

    @Test
    public void heAsksHerForCallsSheAgreesAndHisCallButtonUnlocks() throws Exception {
        BaseActivityTest.signIn(preferences, BaseActivityTest.BEN);
        String ann = ChatActivityTest.member(31, "Ann");
        Backend.local().signIn(ann);
        ChatRoutes.message(31, ChatRoutes.conversation(11, 31), "hello Ben");
        ChatDetailActivity his = open("Ann:1");
        assertEquals(R.drawable.ic_call_lock, callButton(his));
        // The positive button sends the call request, which arrives as an unread message for
        // member 31.
        his.findViewById(R.id.btn_call).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        AppTests.await(() -> ChatRoutes.unread(31) == 1 ? true : null);

        // Switches to member 31 with fresh preferences and opens the conversation that holds the
        // request.
        BaseActivityTest.signIn(AppTests.freshPreferences(), ann);
        ChatDetailActivity hers = open("Ben:1");
        View request = AppTests.await(() -> {
            View row = newestRow(hers);
            return row != null && row.findViewById(R.id.layout_call_apply).getVisibility() == View.VISIBLE ? row : null;
        });
        // After agreeing, her call button is unlocked too.
        request.findViewById(R.id.btn_call_agree).performClick();
        AppTests.await(() -> callButton(hers) == R.drawable.ic_call ? true : null);

        BaseActivityTest.signIn(AppTests.freshPreferences(), BaseActivityTest.BEN);
        // Back as member 11, the call button is unlocked right away when the chat opens.
        ChatDetailActivity again = open("Ann:0");
        assertEquals(R.drawable.ic_call, callButton(again));
        AppTests.await(() -> newestRow(again));   // its messages are in, so none arrive in the next test
    }
}
