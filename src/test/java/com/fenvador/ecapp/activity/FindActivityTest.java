/*
 * Drives the discovery screens against a local backend, the CallFindRoutes state and ChatRoutes.
 * Each test signs in a viewer, usually man 100, through signInAs, and seeds women whose birthdays
 * give exact ages. It then drives FindActivity, FindFilterActivity and FindDetailActivity. Results
 * and started Intents are passed along by hand with receiveResult, nextStarted and buildActivity.
 * Each member id the helpers create goes into added, so tearDown can delete them after leaving the
 * socket and resetting the route state. Helpers find the list inside a ViewPager2 page, read card
 * texts, lay out the photo viewer and send raw touches to the age range bar.
 */
package com.fenvador.ecapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.data.DeviceRegister;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.model.bean.FindFilterBean;
import com.fenvador.ecapp.utils.ImageUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import server.Backend;
import server.CallFindRoutes;
import server.ChatRoutes;
import unnamed.AppPreferences;

/** Discovering members: the find tabs, the filter and a member's profile. */
@RunWith(AppRunner.class)
public class FindActivityTest {

    private Backend backend;
    private CallFindRoutes state;
    private AppPreferences preferences;
    /**
     * Ids of every member a helper created in this test, the viewer included; tearDown deletes
     * each of them.
     */
    private final List<Integer> added = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        state = CallFindRoutes.of(backend);
        preferences = AppTests.freshPreferences();
        // The daily list starts from the database of an earlier test otherwise.
        BaseActivityTest.resetDatabase();
        // The app's requests need a device token issued by this backend.
        preferences.setDeviceRegisterResult(new Gson().fromJson(
                "{\"token\":\"" + backend.issueDeviceToken("find-device") + "\"}", DeviceRegister.class));
    }

    @After
    public void tearDown() {
        // This test's app leaves the socket, so later tests' events reach only their own app.
        ((WejoApplication) RuntimeEnvironment.getApplication()).disconnectSocket();
        state.reset();
        ChatRoutes.reset();
        backend.resetJoWallFans();
        backend.resetAccounts();
        // Deletes the members in the order they were added; ids created by hand stay only if a
        // test forgets to add them.
        for (int id : added) {
            state.deleteMember(backend, id);
        }
    }

    /** Signs in the viewer (1 = woman, 0 = man) and keeps it as the app's member. */
    private void signInAs(int id, int male) throws IOException {
        String json = member(id, "Me", 30, male, 1);
        preferences.setMemberInfo(new Gson().fromJson(json, Member.class));
        preferences.setMemberToken(backend.signIn(json));
        added.add(id);
    }

    private String member(int id, String name, int age, int male, int region) throws IOException {
        // Born this many years and one more day ago, so the birthday has already passed and the
        // age shown is exact: age 25 is shown as "Amy . 25".
        String birthday = LocalDate.now().minusYears(age).minusDays(1).toString();
        // The avatar URL comes from AppTests.servedPicture, so image loads in the lists can
        // complete.
        return "{\"member_id\":" + id + ",\"member_name\":\"" + name + "\",\"birthday\":\"" + birthday
                + "\",\"member_male\":" + male + ",\"region\":" + region + ",\"member_avatar\":\"" + AppTests.servedPicture("avatar-" + id) + "\"}";
    }

    private void addMember(int id, String name, int age, int region) throws IOException {
        // Members added this way are always women (member_male 1).
        backend.signIn(member(id, name, age, 1, region));
        added.add(id);
    }

    /** The names and ages the list shows ("Amy . 25"). */
    private static List<String> cards(RecyclerView list) {
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txt_name_age);
            if (name != null) {
                cards.add(name.getText().toString());
            }
        }
        return cards;
    }

    private static RecyclerView page(Activity find, int index) throws InterruptedException {
        ViewPager2 pager = find.findViewById(R.id.viewPager);
        // Switches pages without smooth scrolling. The ViewPager2's first child is its inner
        // RecyclerView, and the page at index holds the list rv; null is returned until that page
        // is bound, so await keeps polling.
        pager.setCurrentItem(index, false);
        return AppTests.await(() -> {
            RecyclerView inner = (RecyclerView) pager.getChildAt(0);
            View holder = inner.getLayoutManager().findViewByPosition(index);
            return holder == null ? null : (RecyclerView) holder.findViewById(R.id.rv);
        });
    }

    static void touch(View view, int action, float x) {
        // Builds a single-pointer event at x, centred vertically, with the same down and event
        // time; it is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Blocks the member from its profile's menu. */
    private void block(int memberId) throws InterruptedException {
        // Opens the profile by member id in bundle_data and waits until the member has loaded,
        // since the menu acts on it.
        Intent open = new Intent().putExtra("bundle_data", memberId);
        FindDetailActivity detail = Robolectric.buildActivity(FindDetailActivity.class, open).setup().get();
        AppTests.await(() -> detail.member);
        blockFrom(detail);
    }

    private static void blockFrom(FindDetailActivity detail) throws InterruptedException {
        detail.findViewById(R.id.txt_header_report).performClick();
        // Calls the menu's selection callback directly with item index 1, passing the same dialog
        // as both arguments.
        latestDialog().onItemSelected(latestDialog(), new View(detail), 1, "封鎖", false);
        // The wait is fixed to viewer 100, so blockFrom only completes when 100 is the signed-in
        // member.
        AppTests.await(() -> ChatRoutes.blocked(100, detail.member.getMember_id()) ? true : null);
    }

    /** Amy (201), a woman with a public and a private photo: returns her member token. */
    private String amyWithPhotos() throws IOException {
        String amy = member(201, "Amy", 25, 1, 1);
        added.add(201);
        // Drops the member JSON's closing brace to append her images: photo 1 with image_private
        // 1, the public one, and photo 2 with 0, the private one.
        return backend.signIn(amy.substring(0, amy.length() - 1) + ",\"member_images\":[" + photo(1, 1) + "," + photo(2, 0) + "]}");
    }

    /** She posts on the wall; allow_view 1 is a post for her privacy group. */
    private void post(String token, String text, int allowView) {
        // allow_view is sent as a quoted string; with 0 the post is visible to anyone who can see
        // her wall.
        JoActivityTest.call(backend, token, "POST feed/addFeed", "{\"feed_content\":\"" + text + "\",\"allow_view\":\"" + allowView + "\"}");
    }

    /** A photo of hers, served by the stand-in; image_private 0 is a private one. */
    private static String photo(int id, int isPublic) throws IOException {
        return "{\"image_id\":" + id + ",\"image_url\":\"" + AppTests.servedPicture("photo-" + id) + "\",\"image_private\":" + isPublic + "}";
    }

    /** The photo viewer's page of this position, once it is laid out. */
    private static View viewerPage(FindDetailActivity detail, int position) throws InterruptedException {
        RecyclerView pages = detail.findViewById(R.id.recycler_display);
        return AppTests.await(() -> {
            // Measures and lays out the pager list on each poll so the holder for the position can
            // be bound, then returns its view or null.
            pages.measure(0, 0);
            pages.layout(0, 0, 1000, 1000);
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    private static MaterialDialog latestDialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aManFiltersTheListOpensAProfileLikesAndUnlikes() throws Exception {
        signInAs(100, 0);
        String amy = amyWithPhotos();
        post(amy, "Hello from Amy", 0);
        post(amy, "For my friends", 1);
        addMember(202, "Bea", 60, 2);
        addMember(203, "Cat", 30, 1);
        // Cat is blocked before the list opens, so only Amy and Bea appear in it.
        block(203);
        FindActivity find = Robolectric.buildActivity(FindActivity.class).setup().get();
        RecyclerView list = page(find, 0);
        AppTests.await(() -> cards(list).size() == 2 ? cards(list) : null);
        assertEquals(List.of("Amy . 25", "Bea . 60"), cards(list));
        AppTests.await(() -> AppTests.loaded(list.getChildAt(0).findViewById(R.id.image_personal)));

        find.findViewById(R.id.txt_header_filter).performClick();
        Intent filterIntent = AppTests.nextStarted(find);
        FindFilterActivity filter = Robolectric.buildActivity(FindFilterActivity.class, filterIntent).setup().get();
        CrystalRangeSeekbar bar = filter.findViewById(R.id.rangeSeekbar);
        // Drags the right thumb from the bar's end to its middle. The lower bound stays at 18, and
        // the upper bound lands between 25 and 60, so Amy is kept and Bea, at 60, drops out.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() - 1);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f);
        FindFilterBean chosen = FindFilterActivity.getDisplayFilter(filter);
        assertEquals(18, chosen.minAge);
        assertTrue(chosen.maxAge > 25 && chosen.maxAge < 60);
        filter.findViewById(R.id.btnFinish).performClick();
        // The filter's result is handed to FindActivity by hand, as if the filter screen had
        // finished.
        shadowOf(find).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        AppTests.poll(() -> cards(list).size() == 1 ? cards(list) : null);
        assertEquals(List.of("Amy . 25"), cards(list));

        // The card's avatar opens her profile, built here from the Intent the click started.
        list.getChildAt(0).findViewById(R.id.image_personal).performClick();
        FindDetailActivity detail = Robolectric.buildActivity(FindDetailActivity.class, AppTests.nextStarted(find)).setup().get();
        RecyclerView posts = detail.findViewById(R.id.recycler_wall);
        // Both of her posts are listed, newest first, before the text checks.
        AppTests.await(() -> posts.getChildCount() == 2 ? posts : null);
        AppTests.await(() -> AppTests.loaded(detail.findViewById(R.id.fl_content).findViewById(R.id.image_personal)));
        assertEquals("For my friends", ((TextView) posts.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        assertEquals("Hello from Amy", ((TextView) posts.getChildAt(1).findViewById(R.id.textView)).getText().toString());
        posts.getChildAt(1).performClick();
        // Opening a post sends the Feed on as JSON in bundle_data.
        assertEquals("Hello from Amy", new Gson().fromJson(AppTests.nextStarted(detail).getStringExtra("bundle_data"),
                com.fenvador.ecapp.api.data.Feed.class).getFeed_content());
        // Her public photo opens in the viewer with her watermark; her private one blurred, with its unlock button.
        RecyclerView thumbnails = detail.findViewById(R.id.recycler_thumbnail);
        assertEquals(2, thumbnails.getAdapter().getItemCount());
        JoActivityTest.row(thumbnails, 0).performClick();
        View shown = viewerPage(detail, 0);
        AppTests.await(() -> AppTests.loaded(shown.findViewById(R.id.imageView)));
        // The public photo carries a watermark view with the id ImageUtil.TEMP_ID that shows "ID:"
        // and her name; the private page has no such view.
        assertEquals("ID:Amy", ((TextView) shown.findViewById(ImageUtil.TEMP_ID)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.btn_unlock).getVisibility());
        JoActivityTest.row(thumbnails, 1).performClick();
        View locked = viewerPage(detail, 1);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.btn_unlock).getVisibility());
        assertNull(locked.findViewById(ImageUtil.TEMP_ID));
        locked.findViewById(R.id.btn_unlock).performClick();   // asks her to see it
        AppTests.await(() -> ShadowToast.showedToast(detail.getString(R.string.find_apply_unlock_send)) ? true : null);
        // The unlock request is stored as a friend entry: the backend's list for 201 queried with
        // 0 now holds 100.
        assertEquals(List.of(100), backend.friendsOf(201, 0));
        // Closes the viewer so the favourite button is clicked on the profile itself.
        detail.thumbDisplayController.dismiss();

        detail.findViewById(R.id.btn_favorite).performClick();
        // The server stores the like before its answer reaches the app: wait for both before the next click.
        AppTests.await(() -> state.isFan(100, 201) && detail.member.isIs_my_favorite() ? true : null);
        // The second click removes the like, and the server no longer counts 100 as her fan.
        detail.findViewById(R.id.btn_favorite).performClick();
        AppTests.await(() -> state.isFan(100, 201) ? null : true);
    }

    /** How her private photo and her private post open for the signed-in man, each "locked" or "open". */
    private List<String> herPrivateOnes() throws InterruptedException {
        FindDetailActivity detail = Robolectric.buildActivity(FindDetailActivity.class, new Intent().putExtra("bundle_data", 201)).setup().get();
        AppTests.await(() -> detail.member);
        JoActivityTest.row(detail.findViewById(R.id.recycler_thumbnail), 1).performClick();
        View photo = viewerPage(detail, 1);
        RecyclerView posts = detail.findViewById(R.id.recycler_wall);
        // Only her private post exists in the calling test, so the wall settles at one row.
        AppTests.await(() -> posts.getChildCount() == 1 ? posts : null).getChildAt(0).performClick();
        WallDetailActivity post = Robolectric.buildActivity(WallDetailActivity.class, AppTests.nextStarted(detail)).setup().get();
        AppTests.await(() -> "For my friends".contentEquals(((TextView) post.findViewById(R.id.txt_content)).getText()) ? true : null);
        return List.of(photo.findViewById(R.id.btn_unlock).getVisibility() == View.VISIBLE ? "locked" : "open",
                post.findViewById(R.id.layoutLock).getVisibility() == View.VISIBLE ? "locked" : "open");
    }

    @Test
    public void onceSheAllowsHimHerPrivatePhotoAndPostOpenForHimAlone() throws Exception {
        signInAs(100, 0);
        String amy = amyWithPhotos();
        post(amy, "For my friends", 1);
        // He invites her, and her reply_result 1 accepts, so both of her private items open for
        // him.
        JoActivityTest.call(backend, preferences.getMemberToken(), "POST friend/invite", "{\"friend_id\":201}");
        JoActivityTest.call(backend, amy, "PUT friend/reply", "{\"friend_id\":100,\"reply_result\":1}");
        assertEquals(List.of("open", "open"), herPrivateOnes());

        // A second man, 101, is not her friend, so signing in as him shows both items locked.
        signInAs(101, 0);
        assertEquals(List.of("locked", "locked"), herPrivateOnes());
    }

    @Test
    public void theListPutsTheMembersOfTheLastPickedAreaFirst() throws Exception {
        signInAs(100, 0);
        String amy = member(201, "Amy", 25, 1, 1);   // with her answers, and liked by him
        backend.signIn(amy.substring(0, amy.length() - 1) + ",\"member_memo\":{}}");
        added.add(201);
        // He likes Amy, so her card shows a filled heart before the filter is applied.
        JoActivityTest.call(backend, preferences.getMemberToken(), "POST fans/addFans", "{\"friend_id\":201}");
        addMember(202, "Bea", 26, 2);
        FindActivity find = Robolectric.buildActivity(FindActivity.class).setup().get();
        RecyclerView list = page(find, 0);
        AppTests.await(() -> cards(list).size() == 2 ? cards(list) : null);

        find.findViewById(R.id.txt_header_filter).performClick();
        Intent filterIntent = AppTests.nextStarted(find);
        FindFilterActivity filter = Robolectric.buildActivity(FindFilterActivity.class, filterIntent).setup().get();
        RecyclerView areas = filter.findViewById(R.id.rvArea);
        AppTests.await(() -> areas.getChildCount() > 2 ? true : null);
        // The two area rows at index 1 and 2 are picked in that order, and Bea (region 2) then
        // moves ahead of Amy (region 1).
        areas.getChildAt(1).findViewById(R.id.txtArea).performClick();   // 北部
        areas.getChildAt(2).findViewById(R.id.txtArea).performClick();   // 中部
        filter.findViewById(R.id.btnFinish).performClick();
        shadowOf(find).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());

        AppTests.await(() -> cards(list).equals(List.of("Bea . 26", "Amy . 25")) ? true : null);
        // Bea's card, drawn in the card Amy's was, shows her own heart.
        ImageView heart = list.getChildAt(0).findViewById(R.id.img_favorite);
        // Checks the drawable resource the recycled card's heart was created from.
        assertEquals(R.mipmap.icon_heart_32, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void onlyMenSeeTheTabsAndTheSecondPageLoadsOnScroll() throws Exception {
        signInAs(100, 0);
        // 25 women aged 20 to 44, all in region 1, which is more than the popular tab's first page
        // holds.
        for (int i = 0; i < 25; i++) {
            addMember(300 + i, "W" + i, 20 + i, 1);
        }
        FindActivity find = Robolectric.buildActivity(FindActivity.class).setup().get();
        assertEquals(View.VISIBLE, find.findViewById(R.id.tabLayout).getVisibility());
        // A man gets the tab bar and three pages.
        assertEquals(3, ((ViewPager2) find.findViewById(R.id.viewPager)).getAdapter().getItemCount());

        RecyclerView popular = page(find, 1);
        // The first load on the second tab brings at least 20 members; scrolling far down then
        // loads the other five.
        AppTests.await(() -> popular.getAdapter().getItemCount() >= 20 ? true : null);
        popular.scrollBy(0, 100000);
        AppTests.await(() -> popular.getAdapter().getItemCount() == 25 ? true : null);
    }

    @Test
    public void aWomanSeesOnlyTheDailySelection() throws Exception {
        // Signed in as a woman, so the tab bar is hidden and the pager keeps one page.
        signInAs(100, 1);
        FindActivity find = Robolectric.buildActivity(FindActivity.class).setup().get();
        assertEquals(View.GONE, find.findViewById(R.id.tabLayout).getVisibility());
        assertEquals(1, ((ViewPager2) find.findViewById(R.id.viewPager)).getAdapter().getItemCount());
    }

    @Test
    public void theProfileMenuReportsAndBlocks() throws Exception {
        signInAs(100, 0);
        addMember(201, "Amy", 25, 1);
        Intent open = new Intent().putExtra("bundle_data", 201);
        FindDetailActivity detail = Robolectric.buildActivity(FindDetailActivity.class, open).setup().get();
        AppTests.await(() -> detail.member);

        detail.findViewById(R.id.txt_header_report).performClick();
        // Item 0 opens the report reasons, and the reason at index 2 is sent; the test waits for a
        // stored report with that text.
        latestDialog().onItemSelected(latestDialog(), new View(detail), 0, "檢舉", false);
        latestDialog().onItemSelected(latestDialog(), new View(detail), 2, "詐騙或廣告", false);
        AppTests.await(() -> backend.reports().stream().filter(r -> r.contains("詐騙或廣告")).findFirst().orElse(null));

        blockFrom(detail);
        // Blocking sets a result with block_member_id. The nested ternary returns null while there
        // is no result or the extra is still 0, so the wait ends at 201.
        assertEquals(201, (int) AppTests.await(() -> shadowOf(detail).getResultIntent() == null ? null
                : shadowOf(detail).getResultIntent().getIntExtra("block_member_id", 0) == 0 ? null : 201));
    }

    @Test
    public void herProfileLeadsToHerSubscriptionPageOnceSheSwitchedItOn() throws Exception {
        signInAs(100, 0);
        String dot = member(204, "Dot", 28, 1, 1);
        // Dot is given a memo, but the first profile still hides the subscription entry.
        backend.signIn(dot.substring(0, dot.length() - 1) + ",\"member_memo\":{\"member_memo\":\"Hi\"}}");
        added.add(204);
        Intent open = new Intent().putExtra("bundle_data", 204);
        FindDetailActivity before = Robolectric.buildActivity(FindDetailActivity.class, open).setup().get();
        AppTests.await(() -> before.member);
        assertEquals(View.GONE, before.findViewById(R.id.layoutSubscription).getVisibility());

        // After openChannel(204, 100) on the backend, a fresh profile shows the entry.
        backend.openChannel(204, 100);
        FindDetailActivity detail = Robolectric.buildActivity(FindDetailActivity.class, open).setup().get();
        AppTests.await(() -> detail.findViewById(R.id.layoutSubscription).getVisibility() == View.VISIBLE ? true : null);
        detail.findViewById(R.id.layoutSubscription).performClick();
        Intent next = AppTests.nextStarted(detail);
        // The click starts SubscriptionInfoActivity with her id in bundle_data.
        assertEquals(SubscriptionInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(204, next.getIntExtra("bundle_data", -1));
    }

    @Test
    public void aDeletedMembersProfileShowsTheServersMessage() throws Exception {
        signInAs(100, 0);
        // No member with id 999 is ever created.
        Intent open = new Intent().putExtra("bundle_data", 999);
        FindDetailActivity detail = Robolectric.buildActivity(FindDetailActivity.class, open).setup().get();

        MaterialDialog dialog = AppTests.await(() -> ShadowDialog.getLatestDialog() == null ? null : latestDialog());
        // The server's error text is shown as is, and the profile stays open rather than closing.
        assertEquals("member does not exist", dialog.getContentView().getText().toString());
        assertFalse(detail.isFinishing());
    }
}
