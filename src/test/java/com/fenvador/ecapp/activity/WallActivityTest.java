/*
 * Robolectric tests for the wall run a local backend and sign one member into the app. Other
 * members act only through backend calls with their tokens. Each test starts activities one by
 * one: it takes the intent the previous one started and builds the next from it. It hands results
 * back with receiveResult, so the flow crosses the editor, tag picker, gallery, detail,
 * notifications and tag screens. The helpers wait for list dialogs, read a tab's post texts and
 * open the first post. They also fetch a feed list's data array over the API. tearDown drops the
 * app's socket and resets fans and accounts on the backend.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.JoActivityTest.call;
import static com.fenvador.ecapp.activity.JoActivityTest.row;
import static com.fenvador.ecapp.activity.JoActivityTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.utils.ImageUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Backend;
import unnamed.AppPreferences;
import unnamed.WallFeedAdapter;

/** The wall: posting a photo with tags (two more picked on the tag screen), others' comments and likes, notifications, tags, editing, deleting. */
@RunWith(AppRunner.class)
// A phone's height: on Robolectric's 470dp default the "no data" row overflows the feed, so its
// load-more fires a second request for page 1 while the first is on its way and the posts show twice.
@Config(qualifiers = "h800dp")
public class WallActivityTest {

    private Backend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
    }

    @After
    public void tearDown() {
        // This test's app leaves the socket, so later tests' calls don't wait behind its polling.
        ((WejoApplication) RuntimeEnvironment.getApplication()).disconnectSocket();
        // Resets fans and accounts on the backend, since every test here signs members in.
        backend.resetJoWallFans();
        backend.resetAccounts();
    }

    /**
     * Builds a member's sign-in JSON with a fixed birthday and a login at 08:00 on
     * JoActivityTest.TODAY. male 0 is a man and 1 a woman, and type 2 is the VIP level the tests
     * give men allowed to post.
     */
    static String member(int id, String name, int male, int type) {
        return "{\"member_id\":" + id + ",\"member_name\":\"" + name + "\",\"member_male\":" + male
                + ",\"member_type\":" + type + ",\"birthday\":\"1993-03-03\",\"login_at\":\"" + JoActivityTest.TODAY
                + " 08:00:00\",\"created_at\":\"2020-01-01 00:00:00\"}";
    }

    /**
     * Among all dialogs shown so far, keeps those still showing that have a recycler view, i.e.
     * list dialogs. The reduce keeps the last one, so an older list dialog left open is never
     * picked. await polls until one exists.
     */
    static MaterialDialog listDialog() throws InterruptedException {
        return AppTests.await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof MaterialDialog && d.isShowing() && ((MaterialDialog) d).getRecyclerView() != null)
                .map(d -> (MaterialDialog) d).reduce((a, b) -> b).orElse(null));
    }

    /**
     * Returns the reply's "data" array; the tests use it for feed lists and their sizes.
     */
    static JsonArray feeds(Backend backend, String token, String call) {
        return JsonParser.parseString(backend.callAs(token, call, null)).getAsJsonObject().getAsJsonArray("data");
    }

    @Test
    public void aVipPostsAPhotoWithFourTagsThatOthersCommentAndLike() throws Exception {
        // Leo is the signed-in VIP man posting in the app, while Mia exists only on the backend
        // and acts through her token.
        String leo = signedIn(backend, preferences, member(701, "Leo", 0, 2));
        String mia = backend.signIn(member(702, "Mia", 1, 1));
        WallActivity wall = Robolectric.buildActivity(WallActivity.class).setup().get();

        // Opens his own tab before writing, so the new post shows first in the list checked below.
        wall.findViewById(R.id.txt_right).performClick();
        wall.findViewById(R.id.btn_write).performClick();
        row(listDialog().getRecyclerView(), 0).performClick();   // a photo post
        Intent edit = AppTests.nextStarted(wall);
        WallEditActivity editor = Robolectric.buildActivity(WallEditActivity.class, edit).setup().get();
        RecyclerView tags = editor.findViewById(R.id.rvPostTag);
        // Two tags are picked in the editor, and the tag screen below starts with exactly these
        // two checked.
        row(tags, 1).performClick();
        row(tags, 0).performClick();
        tags.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 999, 3999, 0));   // the tag panel
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnAddTag).performClick();
        Intent more = AppTests.nextStarted(editor);
        SelectTagActivity select = Robolectric.buildActivity(SelectTagActivity.class, more).setup().get();
        ListView choices = select.findViewById(R.id.list_tags);
        // The tag screen loads its list before showing the two chosen tags checked. Adding rows 3
        // and 4 then makes 2 + 2 = 4 tags, as asserted after the result returns.
        AppTests.await(() -> choices.getCheckedItemCount() == 2 ? true : null);
        choices.performItemClick(choices.getAdapter().getView(3, null, choices), 3, 3);
        choices.performItemClick(choices.getAdapter().getView(4, null, choices), 4, 4);
        select.findViewById(R.id.btn_confirm).performClick();
        // The editor gets the tag screen's result intent as RESULT_OK for the request that started
        // it.
        shadowOf(editor).receiveResult(more, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals(4, editor.postTagAdapter.getSelectedTags(true).size());
        ((EditText) editor.findViewById(R.id.editFeel)).setText("Sunset at the harbour");
        editor.findViewById(R.id.layoutAddPhoto).performClick();
        row(listDialog().getRecyclerView(), 2).performClick();   // the built-in gallery
        Intent pick = AppTests.nextStarted(editor);
        WejoGalleryActivity gallery = Robolectric.buildActivity(WejoGalleryActivity.class, pick).setup().get();
        // The first photo in the built-in gallery is selected, then its result goes back to the
        // editor like the tags'.
        row(gallery.findViewById(R.id.rvPhoto), 0).performClick();
        gallery.findViewById(R.id.btnChoosePhoto).performClick();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        editor.findViewById(R.id.btnNext).performClick();

        // Next uploads the post, and the editor finishes only once that is done.
        AppTests.await(() -> editor.isFinishing() ? true : null);
        shadowOf(wall).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        RecyclerView list = wall.findViewById(R.id.recycler_view);   // a new post reloads the tab: wait past the "no data" row
        AppTests.await(() -> list.getAdapter().getItemViewType(0) != WallFeedAdapter.VIEW_TYPE_EMPTY ? true : null);
        View own = row(list, 0);
        assertEquals("Sunset at the harbour", ((TextView) own.findViewById(R.id.txt_content)).getText().toString());
        LinearLayout tagViews = own.findViewById(R.id.layoutTagContainer);
        assertEquals(4, tagViews.getChildCount());
        // The tag text may be laid out with spaces, so they are removed before comparing.
        assertEquals("#旅行", ((TextView) tagViews.getChildAt(0)).getText().toString().replace(" ", ""));
        AppTests.await(() -> AppTests.loaded(own.findViewById(R.id.image_content)));
        WallDetailActivity detail = openFirstPost(wall);
        AppTests.await(() -> AppTests.loaded(detail.findViewById(R.id.image_content)));
        // page 1 of 20 in his own list puts the new post first; the same post must carry a photo
        // URL.
        int feedId = feeds(backend, leo, "GET feed/myFeedlist/1/20").get(0).getAsJsonObject().get("feed_id").getAsInt();
        assertTrue(feeds(backend, leo, "GET feed/myFeedlist/1/20").get(0).getAsJsonObject().has("feed_photo_url"));

        // One comment and one like from Mia make the two notifications the badge shows as "2".
        call(backend, mia, "POST feed/addFeedComment", "{\"feed_id\":" + feedId + ",\"comment_content\":\"Gorgeous!\"}");
        call(backend, mia, "PUT feed/changeLike/" + feedId, null);
        WallActivity again = Robolectric.buildActivity(WallActivity.class).setup().get();
        // A fresh wall is built so its badge and first tab load again after Mia's actions.
        Feed first = AppTests.await(() -> WallActivity.getLeftFeeds(again).isEmpty() ? null : WallActivity.getLeftFeeds(again).get(0));
        assertEquals(feedId, first.getFeed_id());   // a man's first tab lists all posts
        TextView badge = again.findViewById(R.id.txt_noti);
        AppTests.await(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()) ? true : null);
        again.findViewById(R.id.rl_noti).performClick();
        WallNotificationActivity notes = Robolectric.buildActivity(WallNotificationActivity.class,
                AppTests.nextStarted(again)).setup().get();
        AppTests.await(() -> ((RecyclerView) notes.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2 ? true : null);
        // Opening the notification list marks them read, so the unread count on the backend drops
        // to 0.
        AppTests.await(() -> backend.callAs(leo, "GET feedmessage/unreads", null).contains("\"counts\":0") ? true : null);
        // Mia's single like.
        assertEquals(1, feeds(backend, leo, "GET feed/myFeedlist/1/20").get(0).getAsJsonObject().get("favorite_counts").getAsInt());

        // tagViews is still the row from the first wall, so the tag screen is started from that
        // activity.
        tagViews.getChildAt(1).performClick();
        WallTagActivity tagged = Robolectric.buildActivity(WallTagActivity.class, AppTests.nextStarted(wall)).setup().get();
        // Only his photo post carries this tag, so the tag screen lists one photo.
        AppTests.await(() -> ((RecyclerView) tagged.findViewById(R.id.rvPhoto)).getAdapter().getItemCount() == 1 ? true : null);
        View tagRow = row(tagged.findViewById(R.id.rvPost), 0);
        assertEquals("Sunset at the harbour", ((TextView) tagRow.findViewById(R.id.txt_content)).getText().toString());

        // Another member opens his photo post from her wall: the photo shows, with his watermark.
        signedIn(backend, preferences, member(702, "Mia", 1, 1));
        WallActivity hers = Robolectric.buildActivity(WallActivity.class).setup().get();
        // Waits until her first tab has his one post before opening it.
        shown(hers, WallActivity.getLeftFeeds(hers), 1);
        WallDetailActivity his = openFirstPost(hers);
        AppTests.await(() -> AppTests.loaded(his.findViewById(R.id.image_content)));
        // The watermark view added under ImageUtil.TEMP_ID shows the poster's name.
        assertEquals("ID:Leo", ((TextView) his.findViewById(ImageUtil.TEMP_ID)).getText().toString());
    }

    /** The posts' texts the tab shows, once the app has its list. */
    private static List<String> shown(WallActivity wall, ArrayList<Feed> feeds, int count) throws InterruptedException {
        // The list passed in is the activity's backing list, and waiting for its exact size lets
        // the first count rows be read.
        AppTests.await(() -> feeds.size() == count ? true : null);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) row(wall.findViewById(R.id.recycler_view), i).findViewById(R.id.txt_content)).getText().toString());
        }
        return texts;
    }

    private static WallDetailActivity openFirstPost(WallActivity wall) throws InterruptedException {
        // Clicking the first row starts the detail screen, which is built from that intent.
        row(wall.findViewById(R.id.recycler_view), 0).performClick();
        return Robolectric.buildActivity(WallDetailActivity.class, AppTests.nextStarted(wall)).setup().get();
    }

    @Test
    public void aWomansOppositeSexTabListsMenAndAMansSubscribedTabTheWomenHeSubscribesTo() throws Exception {
        String leo = backend.signIn(member(741, "Leo", 0, 2));
        String mia = backend.signIn(member(742, "Mia", 1, 1));
        // Leo (a man) and Mia (a woman) post publicly, and Wendy posts for subscribers only.
        call(backend, leo, "POST feed/addFeed", "{\"feed_content\":\"Leo's post\",\"allow_view\":\"0\"}");
        call(backend, mia, "POST feed/addFeed", "{\"feed_content\":\"Mia's post\",\"allow_view\":\"0\"}");
        String wendy = signedIn(backend, preferences, member(743, "Wendy", 1, 1));
        call(backend, wendy, "POST feed/addFeed", "{\"feed_content\":\"Wendy's post\",\"allow_view\":\"2\"}");
        WallActivity hers = Robolectric.buildActivity(WallActivity.class).setup().get();
        // Wendy's first tab lists just the man's post: neither Mia's nor her own.
        assertEquals(List.of("Leo's post"), shown(hers, WallActivity.getLeftFeeds(hers), 1));

        // Her channel opens at price 0, so Max subscribes through the API without needing points.
        backend.openChannel(743, 0);
        String max = signedIn(backend, preferences, member(744, "Max", 0, 2));
        call(backend, max, "POST subscriptions/subscribe", "{\"member_id\":743,\"is_subscribe\":1}");
        WallActivity his = Robolectric.buildActivity(WallActivity.class).setup().get();
        // txt_middle switches his wall to the second tab, backed by getMiddleFeeds, which lists
        // the subscription post of the woman he follows.
        his.findViewById(R.id.txt_middle).performClick();
        assertEquals(List.of("Wendy's post"), shown(his, WallActivity.getMiddleFeeds(his), 1));
    }

    @Test
    public void aSubscriptionOnlyPostIsLockedWithItsUnlockButtonUntilHeSubscribes() throws Exception {
        String wendy = backend.signIn(member(751, "Wendy", 1, 1));
        call(backend, wendy, "POST feed/addFeed", "{\"feed_content\":\"For my subscribers\",\"allow_view\":\"2\"}");
        backend.openChannel(751, 0);
        // Ned is a type 1 man who has not subscribed, so her allow_view 2 post reaches him locked.
        String ned = signedIn(backend, preferences, member(752, "Ned", 0, 1));
        WallActivity wall = Robolectric.buildActivity(WallActivity.class).setup().get();
        shown(wall, WallActivity.getLeftFeeds(wall), 1);

        WallDetailActivity locked = openFirstPost(wall);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.layoutLock).getVisibility());
        TextView unlock = locked.findViewById(R.id.btnContentUnlock);
        assertEquals(locked.getString(R.string.sub_channel_unlock_look), unlock.getText().toString());
        unlock.performClick();
        // The unlock button starts a screen for her channel, passing her id 751 under
        // "bundle_data".
        assertEquals(751, AppTests.nextStarted(locked).getIntExtra("bundle_data", 0));

        // Subscribing through the API and loading a new wall shows the same post with its lock
        // gone.
        call(backend, ned, "POST subscriptions/subscribe", "{\"member_id\":751,\"is_subscribe\":1}");
        WallActivity again = Robolectric.buildActivity(WallActivity.class).setup().get();
        shown(again, WallActivity.getLeftFeeds(again), 1);
        assertEquals(View.GONE, openFirstPost(again).findViewById(R.id.layoutLock).getVisibility());
    }

    @Test
    public void theOwnerEditsThePostsTextAndDeletesItFromItsDetail() throws Exception {
        String kim = signedIn(backend, preferences, member(731, "Kim", 1, 1));
        // addFeed's reply is read through call, whose result has "feed_id" directly; tag 3 and
        // comments allowed are sent as form-style fields.
        int feedId = call(backend, kim, "POST feed/addFeed", "{\"feed_content\":\"First draft\",\"allow_view\":\"0\","
                + "\"is_allow_comment\":\"1\",\"tags[0]\":\"3\"}").get("feed_id").getAsInt();
        WallDetailActivity detail = Robolectric.buildActivity(WallDetailActivity.class,
                new Intent().putExtra("feed_id", feedId)).setup().get();
        // Waits for the detail to load her post before checking its window flags.
        AppTests.await(() -> detail.feed);
        AppTests.await(() -> (detail.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) == 0
                ? true : null);   // the owner may capture her own post

        detail.findViewById(R.id.image_option).performClick();
        // Row 0 of the options list opens the editor for the post; row 1 below asks to delete it.
        row(listDialog().getRecyclerView(), 0).performClick();
        WallEditActivity editor = Robolectric.buildActivity(WallEditActivity.class, AppTests.nextStarted(detail)).setup().get();
        ((EditText) editor.findViewById(R.id.editFeel)).setText("Second draft");
        editor.findViewById(R.id.btnNext).performClick();
        AppTests.await(() -> editor.isFinishing() ? true : null);
        // The saved text is read back from the backend, not from the screen.
        assertEquals("Second draft", call(backend, kim, "GET feed/" + feedId, null).get("feed_content").getAsString());

        detail.findViewById(R.id.image_option).performClick();
        row(listDialog().getRecyclerView(), 1).performClick();
        // Unlike listDialog, this keeps the last showing MaterialDialog without a recycler view:
        // the delete confirmation.
        MaterialDialog confirm = AppTests.await(() -> (MaterialDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof MaterialDialog && d.isShowing() && ((MaterialDialog) d).getRecyclerView() == null)
                .reduce((a, b) -> b).orElse(null));
        confirm.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();

        // After confirming, her own list empties once the delete reaches the backend.
        AppTests.await(() -> feeds(backend, kim, "GET feed/myFeedlist/1/20").size() == 0 ? true : null);
    }

    @Test
    public void aManWithoutVipGetsTheVipOfferInsteadOfTheEditorAndTheServerRefusesHim() throws Exception {
        String ned = signedIn(backend, preferences, member(711, "Ned", 0, 1));
        // show_my_feed opens the wall on his own tab, where the write button sits.
        WallActivity wall = Robolectric.buildActivity(WallActivity.class,
                new Intent().putExtra("show_my_feed", true)).setup().get();

        wall.findViewById(R.id.btn_write).performClick();

        // The VIP offer shows and no editor is started.
        assertTrue(wall.vipController.isShowing());
        assertNull(shadowOf(wall).getNextStartedActivity());
        // The backend answers his addFeed with code 5010 as well.
        assertTrue(backend.callAs(ned, "POST feed/addFeed", "{\"feed_content\":\"hi\",\"allow_view\":\"0\"}").contains("\"5010\""));
    }

    @Test
    public void othersFindAPrivatePostLockedWithTheUnlockThatAsksHerAndListsComeInPagesOfTheLimit() throws Exception {
        String ola = backend.signIn(member(721, "Ola", 1, 1));
        // 21 posts go up; only the last, "post 20", has allow_view 1.
        for (int i = 0; i < 21; i++) {
            backend.callAs(ola, "POST feed/addFeed", "{\"feed_content\":\"post " + i + "\",\"allow_view\":\"" + (i == 20 ? 1 : 0) + "\"}");
        }
        String pat = signedIn(backend, preferences, member(722, "Pat", 0, 2));

        // With a limit of 20, page 1 holds 20 posts and page 2 the remaining 1, for her and for
        // Pat's general list alike.
        assertEquals(20, feeds(backend, ola, "GET feed/myFeedlist/1/20").size());
        assertEquals(1, feeds(backend, ola, "GET feed/myFeedlist/2/20").size());
        assertEquals(1, feeds(backend, pat, "GET feed/list/2/20").size());
        WallActivity wall = Robolectric.buildActivity(WallActivity.class).setup().get();
        // The app's first tab loads one page of 20.
        AppTests.await(() -> WallActivity.getLeftFeeds(wall).size() == 20 ? true : null);
        WallDetailActivity locked = openFirstPost(wall);
        // The newest post, "post 20", comes first and is locked for Pat.
        assertEquals("post 20", ((TextView) locked.findViewById(R.id.txt_content)).getText().toString());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.layoutLock).getVisibility());
        locked.findViewById(R.id.btn_unlock).performClick();   // asks her to see it
        AppTests.await(() -> ShadowToast.showedToast(locked.getString(R.string.find_apply_unlock_send)) ? true : null);
        // The unlock request records Pat (722) in her friends list with 0 as the second argument,
        // and he is the only one.
        assertEquals(List.of(722), backend.friendsOf(721, 0));
    }
}
