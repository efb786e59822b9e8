/*
 * Drives ChatActivity end to end against the local Backend, with member 11 signed in through
 * BaseActivityTest, conversations seeded with ChatRoutes, and the adapter's filtered list polled
 * until it reaches an expected string. The helpers build member JSON, open sessions for other
 * members and post messages over HTTP, so those messages reach the app through its socket like
 * real ones. setUp gives each test fresh preferences and an empty database, and tearDown
 * disconnects the app's socket and resets ChatRoutes so no conversation or connection carries into
 * the next test. ChatDetailActivityTest reuses member, otherSession, sendAs and namesWhen.
 */
package com.fenvador.ecapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.data.Conversation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import io.socket.emitter.Emitter;
import server.Backend;
import server.ChatRoutes;
import unnamed.AppPreferences;
import unnamed.ChatListAdapter;
import unnamed.ConversationAdapter;
import unnamed.FilterOptions;
import unnamed.MemberUtils;

/** The chat tab: the conversation list, its badge, socket messages, mark read, delete, search and a chat opened from it. */
@RunWith(AppRunner.class)
public class ChatActivityTest {

    /**
     * Replaced in every setUp, so a test never sees settings written by an earlier one.
     */
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        preferences = AppTests.freshPreferences();
        BaseActivityTest.resetDatabase();
        // A static flag outlives the test instance, so it is set back to false before each test.
        WejoApplication.wasInBackground = false;
    }

    @After
    public void tearDown() {
        ((WejoApplication) RuntimeEnvironment.getApplication()).disconnectSocket();
        // Runs after the socket is closed, so no late push can land in the routes after they are
        // cleared.
        ChatRoutes.reset();
    }

    /**
     * Builds a member as a one-object JSON string with the name inserted unescaped, so names must
     * not contain quotes; its single closing brace is what withAvatar and the tests replace to
     * append more fields.
     */
    static String member(int id, String name) {
        return "{\"member_id\":" + id + ",\"member_name\":\"" + name + "\",\"member_male\":1,\"birthday\":\"1995-05-05\"}";
    }

    /** A member with an avatar that the stand-in serves. */
    static String withAvatar(String member, int id) throws java.io.IOException {
        // Replacing "}" inserts the avatar field just before the closing brace; this only works
        // because member JSON has exactly one brace.
        return member.replace("}", ",\"member_avatar\":\"" + AppTests.servedPicture("avatar-" + id) + "\"}");
    }

    /** Another member's session at the stand-in: {device token, member token}. */
    static String[] otherSession(int id, String name) throws Exception {
        // The order matters: sendAs sends index 0 as Authorization and index 1 as X-MEMBER-TOKEN.
        return new String[] {Backend.local().issueDeviceToken("other-" + id), Backend.local().signIn(member(id, name))};
    }

    /** Sends a text as the other member, the way the app's chat/sendMessages does. */
    static void sendAs(String[] session, int conversationId, String text) throws Exception {
        sendAs(session, conversationId, text, null);
    }

    /** The same with a "photo" part when photo isn't null. */
    static void sendAs(String[] session, int conversationId, String text, byte[] photo) throws Exception {
        // The temp_message_id is always "1", since these posts only need to reach the server and
        // never need matching to a local draft.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("conversation_id", String.valueOf(conversationId))
                .addFormDataPart("temp_message_id", "1").addFormDataPart("message", text);
        if (photo != null) {
            form.addFormDataPart("photo", "photo.jpg", RequestBody.create(MediaType.parse("image/jpeg"), photo));
        }
        Request request = new Request.Builder().url(Backend.local().apiUrl() + "chat/sendMessages")
                .header("Authorization", session[0]).header("X-MEMBER-TOKEN", session[1]).post(form.build()).build();
        // The response is closed by try-with-resources, and the check for the quoted "0000" code
        // makes a rejected post fail here instead of as a later timeout.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"0000\""));
        }
    }

    private static List<String> names(ChatActivity chat) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's filtered list in display order, so each row becomes "name:unread",
        // for example "Cat:2" for a conversation with two unread messages.
        for (Conversation c : ((ChatListAdapter) ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter())
                .getListFilterConversation()) {
            names.add(c.getTo_user().getMember_name() + ":" + c.getUnread());
        }
        return names;
    }

    static List<String> namesWhen(ChatActivity chat, String expected) throws InterruptedException {
        // The lambda yields null until the list's string form matches, which is what poll waits
        // on; the list is then read again, so the caller's assertEquals compares the current rows.
        AppTests.poll(() -> names(chat).toString().equals(expected) ? true : null);
        return names(chat);
    }

    @Test
    public void aMemberSeesTheirChatsAndMessagesArriving() throws Exception {
        BaseActivityTest.signIn(preferences, BaseActivityTest.BEN);
        String[] ann = otherSession(31, "Ann");
        String[] cat = otherSession(32, "Cat");
        Backend.local().signIn(withAvatar(member(33, "Dee"), 33));
        int withAnn = ChatRoutes.conversation(11, 31);
        int withCat = ChatRoutes.conversation(11, 32);
        int withDee = ChatRoutes.conversation(11, 33);
        // Messages are seeded oldest first, so the last one to each conversation decides the
        // order: the 31 conversation has the newest, then 33, then 32, and only the message sent
        // by 31 counts as unread for member 11.
        ChatRoutes.message(11, withCat, "hello Cat");
        ChatRoutes.message(31, withAnn, "coffee tomorrow?");
        ChatRoutes.message(11, withDee, "hi Dee");
        ChatRoutes.message(11, withAnn, "sure");

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();

        assertEquals("[Ann:1, Dee:0, Cat:0]", namesWhen(chat, "[Ann:1, Dee:0, Cat:0]").toString());
        RecyclerView rows = chat.findViewById(R.id.recycler_view);
        // Measuring and laying out the list forces rows to be bound; position 1 is the member with
        // an avatar, so this waits until its picture has loaded.
        AppTests.await(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            return AppTests.loaded(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView));
        });
        // Sending before the socket connects would miss the push, and the list would never update.
        AppTests.await(() -> WejoApplication.socketOf((WejoApplication) RuntimeEnvironment.getApplication()).connected() ? true : null);
        sendAs(cat, withCat, "are you there?");
        sendAs(cat, withCat, "hello?");
        // Two new messages from 32 move that conversation to the top with 2 unread, which puts the
        // others one place down.
        assertEquals("[Cat:2, Ann:1, Dee:0]", namesWhen(chat, "[Cat:2, Ann:1, Dee:0]").toString());
        TextView badge = chat.findViewById(R.id.txt_menu_num);
        // The badge shows the total unread across conversations: 2 + 1 = 3.
        AppTests.await(() -> "3".contentEquals(badge.getText()) ? true : null);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // The title opens a dialog, and tapping its third item (position 2) sets every unread
        // count to 0, both in the list and on the server, which hides the badge.
        chat.findViewById(R.id.txt_page_title).performClick();
        MaterialDialog sort = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = sort.getRecyclerView();
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        items.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("[Cat:0, Ann:0, Dee:0]", namesWhen(chat, "[Cat:0, Ann:0, Dee:0]").toString());
        AppTests.await(() -> badge.getVisibility() == View.GONE ? true : null);
        assertEquals(0, ChatRoutes.unread(11));

        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // After that re-sort, position 1 is the 31 conversation; a long press opens a confirm
        // dialog whose positive button deletes it on the server too.
        rows.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("[Cat:0, Dee:0]", namesWhen(chat, "[Cat:0, Dee:0]").toString());
        assertTrue(ChatRoutes.deleted(11, withAnn));

        // A message after the delete brings the unread count back, so the search below runs with
        // fresh data.
        sendAs(cat, withCat, "one more?");
        assertEquals("[Cat:1, Dee:0]", namesWhen(chat, "[Cat:1, Dee:0]").toString());
        chat.findViewById(R.id.txtSearch).performClick();
        Intent search = shadowOf(chat).getNextStartedActivity();
        ChatRoomSearchResultActivity results = Robolectric.buildActivity(ChatRoomSearchResultActivity.class, search).setup().get();
        ConversationAdapter byName = (ConversationAdapter) ((RecyclerView) results.findViewById(R.id.rvRoomSearchByName)).getAdapter();
        ConversationAdapter byMessage = (ConversationAdapter) ((RecyclerView) results.findViewById(R.id.rvRoomSearchByMessage)).getAdapter();
        ((EditText) results.findViewById(R.id.editSearch)).setText("de");
        AppTests.await(() -> byName.getItemCount() == 2 ? true : null);
        assertEquals("Dee", ((Conversation) byName.getConversations().get(1)).getTo_user().getMember_name());
        ((EditText) results.findViewById(R.id.editSearch)).setText("there");
        AppTests.await(() -> byName.getItemCount() == 0 ? true : null);
        assertEquals("are you there?", ((Conversation) byMessage.getConversations().get(1)).getMessages().get(0).getBody());
        ((EditText) results.findViewById(R.id.editSearch)).setText("nothing like it");
        AppTests.await(() -> byMessage.getItemCount() == 0 ? true : null);
        assertEquals(0, byName.getItemCount());
        ((EditText) results.findViewById(R.id.editSearch)).setText("ca");
        AppTests.await(() -> byName.getItemCount() == 2 ? true : null);
        RecyclerView found = results.findViewById(R.id.rvRoomSearchByName);
        found.measure(0, 0);
        found.layout(0, 0, 1000, 2000);
        found.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(ChatDetailActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
        assertEquals("[Cat:0, Dee:0]", namesWhen(chat, "[Cat:0, Dee:0]").toString());
    }

    /** A MessageCreated payload as the stand-in pushes it. */
    private static String socketMessage(long id, int conversation, int from, int messageType, String body) {
        // Builds a pushed message in which the seconds of created_at are 10 + id % 50, so ids 101
        // to 105 get seconds 11 to 15 and each message is newer than the one before; the sender is
        // always named "M" plus its id.
        return "{\"msg_id\":" + id + ",\"conversation_id\":" + conversation + ",\"user_id\":" + from
                + ",\"body\":\"" + body + "\",\"type\":\"text\",\"message_type\":" + messageType
                + ",\"created_at\":\"2030-01-01 10:00:" + (10 + id % 50) + "\",\"sender\":" + member(from, "M" + from) + "}";
    }

    private static List<String> rooms(ChatActivity chat) {
        List<String> rooms = new ArrayList<>();
        for (Conversation c : ((ChatListAdapter) ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter())
                .getListFilterConversation()) {
            rooms.add(c.getId() + ":" + c.getUnread() + ":" + c.getLast_message().getBody());
        }
        return rooms;
    }

    @Test
    public void aSocketMessageUpdatesTheCachedListButOwnOnesOnlyOfTypes9And10() throws Exception {
        BaseActivityTest.signIn(preferences, BaseActivityTest.BEN);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // The listener is called directly, so these payloads reach the app without going through
        // the network.
        Emitter.Listener socket = ((WejoApplication) RuntimeEnvironment.getApplication()).getMessageReceiveListener();

        // Each push from member 32 into conversation 7 raises its unread count by one and replaces
        // its last message.
        socket.call("channel", socketMessage(101, 7, 32, 0, "hi"));
        AppTests.await(() -> rooms(chat).equals(List.of("7:1:hi")) ? true : null);
        socket.call("channel", socketMessage(102, 7, 32, 0, "there?"));
        AppTests.await(() -> rooms(chat).equals(List.of("7:2:there?")) ? true : null);

        // Member 11's own type 0 message adds no conversation 8, while its type 9 message does add
        // conversation 9, so the list grows to two rooms.
        socket.call("channel", socketMessage(103, 8, 11, 0, "mine"));
        socket.call("channel", socketMessage(104, 9, 11, 9, "photo allowed"));
        AppTests.await(() -> rooms(chat).size() == 2 ? true : null);
        // Own type 10 updates conversation 9 as well; it moves to the top, and its count of 2
        // shows that both own messages of types 9 and 10 were counted.
        socket.call("channel", socketMessage(105, 9, 11, 10, "photo withdrawn"));
        assertEquals(List.of("9:2:photo withdrawn", "7:2:there?"), AppTests.await(() ->
                rooms(chat).get(0).endsWith("withdrawn") ? rooms(chat) : null));
    }

    private static String aged(String member, int years) {
        // Going back the given number of years plus 3 days means the birthday has just passed, so
        // the age is exactly years, for example 22 falls in the 18 to 25 band.
        return member.replace("1995-05-05", java.time.LocalDate.now().minusYears(years).minusDays(3).toString());
    }

    @Test
    public void theListPutsUnreadFirstWhenAskedAndFiltersByAgeFavouriteAndCategory() throws Exception {
        BaseActivityTest.signIn(preferences, BaseActivityTest.BEN);
        // The members are 22 and a favourite, 30 and not a favourite, and 40 and a favourite.
        Backend.local().signIn(aged(member(31, "Ann"), 22).replace("}", ",\"is_my_favorite\":true}"));
        Backend.local().signIn(aged(member(32, "Cat"), 30));
        Backend.local().signIn(aged(member(33, "Dee"), 40).replace("}", ",\"is_my_favorite\":true}"));
        // The default order is newest message first, so the order is 33, 31, 32, and only the
        // conversation where 32 wrote has 1 unread.
        ChatRoutes.message(32, ChatRoutes.conversation(11, 32), "hi Ben");
        ChatRoutes.message(11, ChatRoutes.conversation(11, 31), "hi Ann");
        ChatRoutes.message(11, ChatRoutes.conversation(11, 33), "hi Dee");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        namesWhen(chat, "[Dee:0, Ann:0, Cat:1]");

        // Sort type 1 puts unread conversations first, which moves 32 to the top.
        ChatActivity.applySortType(chat, MemberUtils.isFemaleMember(), 1);
        assertEquals("[Cat:1, Dee:0, Ann:0]", namesWhen(chat, "[Cat:1, Dee:0, Ann:0]").toString());

        FilterOptions filter = new FilterOptions();
        filter.isAll = true;
        filter.isAge35Plus = true;
        // isAll together with 35 plus keeps only the 40-year-old.
        chat.applyFilter(filter);
        assertEquals("[Dee:0]", names(chat).toString());
        filter.isAge35Plus = false;
        filter.isAge18To25 = true;
        filter.isAge26To34 = true;
        filter.isFavorite = true;
        // With the two younger bands and isFavorite set, the 30-year-old drops out for not being a
        // favourite and the 40-year-old for age, leaving the 22-year-old; the filter icon switches
        // to its active variant.
        chat.applyFilter(filter);
        assertEquals("[Ann:0]", names(chat).toString());
        assertEquals(R.mipmap.menu_btn_filter_r, shadowOf(chat.findViewById(R.id.txt_header_filter).getBackground()).getCreatedFromResId());
        FilterOptions noCategory = new FilterOptions();
        // A fresh FilterOptions, with no flag set here, empties the list and puts back the plain
        // filter icon.
        chat.applyFilter(noCategory);
        assertEquals("[]", names(chat).toString());
        assertEquals(R.mipmap.menu_btn_filter, shadowOf(chat.findViewById(R.id.txt_header_filter).getBackground()).getCreatedFromResId());
    }

    @Test
    public void turningOneCategoryOffAfterAllKeepsOnlyTheOthers() throws Exception {
        BaseActivityTest.signIn(preferences, BaseActivityTest.BEN);
        // Each member carries one category flag: 31 has isHeight and 32 has isWeight.
        Backend.local().signIn(member(31, "Ann").replace("}", ",\"isHeight\":true}"));
        Backend.local().signIn(member(32, "Cat").replace("}", ",\"isWeight\":true}"));
        ChatRoutes.message(11, ChatRoutes.conversation(11, 31), "hi Ann");
        ChatRoutes.message(11, ChatRoutes.conversation(11, 32), "hi Cat");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        namesWhen(chat, "[Cat:0, Ann:0]");

        // The first click on the personality toggle turns all categories off and the second turns
        // them all back on; turning height off then drops only 31 once the settings are finished.
        ChatActivity.showChatSettings(chat);
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.txt_personality).performClick();   // all off
        settings.findViewById(R.id.txt_personality).performClick();   // all on
        settings.findViewById(R.id.txt_personality_height).performClick();
        settings.findViewById(R.id.btn_finish).performClick();

        assertEquals("[Cat:0]", namesWhen(chat, "[Cat:0]").toString());
    }
}
