/*
 * Robolectric tests open FansActivity as a signed-in member 31 with member_male 1 and check
 * behaviour that the main screens share. Notices queued at the backend appear as dialogs or start
 * screens, and the backend records which notices were read. The drawer shows ads and a strike-up
 * row whose dialog sends a greeting or shows the daily limit message, and sendReport records a
 * report. Dialogs are found by polling showing() for ones that contain a given view id, because
 * they appear after the backend answers. Per-member backend setup such as notices and strike-up
 * counts is done before the screen is built.
 */
package com.fenvador.ecapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import server.Backend;
import unnamed.AppPreferences;

/** What every main screen (BaseActivity) shares: notices, the drawer's strike-up and ads, reports. */
@RunWith(AppRunner.class)
public class BaseActivityNoticesTest {

    private static final String WOMAN = "{\"member_id\":31,\"member_male\":1,\"created_at\":\"2020-01-01 00:00:00\"}";

    private Backend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        DailySignInActivityTest.signedIn(backend, preferences, WOMAN);
    }

    @After
    public void tearDown() {
        backend.resetMemberRoutes();
    }

    /**
     * ShadowDialog keeps every dialog shown during the test, including ones already dismissed, so
     * only dialogs that are still showing are kept.
     */
    private static List<Dialog> showing() {
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).collect(Collectors.toList());
    }

    /**
     * Polls until a showing MaterialDialog's content equals the limit string from resources, so
     * the check does not depend on the wording.
     */
    private static void awaitLimitMessage(FansActivity screen) throws InterruptedException {
        String limit = screen.getString(R.string.strike_up_send_limit_please_try_tomorrow);
        AppTests.await(() -> showing().stream().anyMatch(d -> d instanceof MaterialDialog
                && ((MaterialDialog) d).getContentView().getText().toString().equals(limit)) ? true : null);
    }

    /** The drawer's strike-up row (the fourth of a woman's menu), scrolled into view. */
    private static View strikeUpRow(FansActivity screen) throws InterruptedException {
        // Scrolling to position 3 lays out the fourth row; the view tagged 3 exists only after
        // that layout pass, so it is awaited rather than read at once.
        RecyclerView menu = screen.findViewById(R.id.rvMenu);
        menu.scrollToPosition(3);
        return AppTests.await(() -> menu.findViewWithTag(3));
    }

    private static Dialog strikeUpDialog() throws InterruptedException {
        // The strike-up dialog is recognised as the showing dialog that holds btnAge1.
        return AppTests.await(() -> showing().stream().filter(d -> d.findViewById(R.id.btnAge1) != null)
                .findFirst().orElse(null));
    }

    @Test
    public void noticesShowAndAreMarkedReadAndTheDrawerGreetsAndShowsAds() throws Exception {
        // Two notices, of types 0 and 12, are queued along with one strike-up left, so the screen
        // has something to show in each area the test checks.
        backend.addNotice(31, "{\"id\":1,\"type\":0,\"content\":\"Welcome\"}");
        backend.addNotice(31, "{\"id\":2,\"type\":12,\"content\":\"Complete your profile\"}");
        backend.setStrikeUpsLeft(31, 1);
        FansActivity screen = Robolectric.buildActivity(FansActivity.class).setup().get();

        // Returns only when both notice dialogs are showing together; the first holds the type 0
        // notice's "Welcome" text.
        List<Dialog> notices = AppTests.await(() -> {
            List<Dialog> found = showing().stream().filter(d -> d.findViewById(R.id.txtContent) != null
                    && d.findViewById(R.id.btnPositive) != null).collect(Collectors.toList());
            return found.size() == 2 ? found : null;
        });
        assertEquals("Welcome", ((TextView) notices.get(0).findViewById(R.id.txtContent)).getText().toString());
        notices.get(0).findViewById(R.id.btnPositive).performClick();
        // Confirming the type 12 notice starts PersonalEditActivity, and after both are confirmed
        // the backend holds two read notices.
        notices.get(1).findViewById(R.id.btnPositive).performClick();
        Intent next = AppTests.nextStarted(screen);
        assertEquals(PersonalEditActivity.class.getName(), next.getComponent().getClassName());
        AppTests.await(() -> backend.readNotices().size() == 2 ? true : null);

        RecyclerView ads = screen.findViewById(R.id.rvAd);
        // The count is null while the adapter is unset, so await keeps polling until the ads list
        // exists; two ads are expected, and the second one's image must load.
        assertEquals(2, (int) AppTests.await(() -> ads.getAdapter() == null ? null : ads.getAdapter().getItemCount()));
        View ad = JoActivityTest.row(ads, 1);
        AppTests.await(() -> AppTests.loaded(ad.findViewById(R.id.imgAd)));

        strikeUpRow(screen).performClick();
        Dialog strikeUp = strikeUpDialog();
        // With one strike-up left, the dialog shows "1"; choosing btnAge2 and confirming records
        // "31:2" for member 31 at the backend.
        assertEquals("1", ((TextView) strikeUp.findViewById(R.id.txtRemainingCount)).getText().toString());
        strikeUp.findViewById(R.id.btnAge2).performClick();
        strikeUp.findViewById(R.id.btnPositive).performClick();
        AppTests.await(() -> backend.strikeUps().contains("31:2") ? true : null);

        // That greeting used up the last strike-up, so opening the row again gives the limit
        // message instead of the dialog.
        strikeUpRow(screen).performClick();
        awaitLimitMessage(screen);
    }

    @Test
    public void aPostNoticeWithoutItsPostIsSkippedAndTheNextNoticeStillShows() throws Exception {
        // The type 6 notice has no post fields; the next notice, type 0, must still show as a
        // dialog.
        backend.addNotice(31, "{\"id\":3,\"type\":6}");
        backend.addNotice(31, "{\"id\":4,\"type\":0,\"content\":\"Welcome\"}");
        Robolectric.buildActivity(FansActivity.class).setup();

        Dialog welcome = AppTests.await(() -> showing().stream().filter(d -> d.findViewById(R.id.txtContent) != null
                && d.findViewById(R.id.btnPositive) != null).findFirst().orElse(null));
        assertEquals("Welcome", ((TextView) welcome.findViewById(R.id.txtContent)).getText().toString());
    }

    @Test
    public void aReviewNoticeOpensItsScreenAndAMenOnlyNoticeSkipsAWoman() throws Exception {
        // The type 18 notice's join_signlist_id 4 reaches the started ReviewConfirmJoinActivity in
        // bundle_data, and for this member no dialog with btn_confirm shows for the type 1 notice.
        backend.addNotice(31, "{\"id\":5,\"type\":1,\"title\":\"Jo\",\"content\":\"20\"}");
        backend.addNotice(31, "{\"id\":6,\"type\":18,\"join_id\":9,\"join_signlist_id\":4}");
        FansActivity screen = Robolectric.buildActivity(FansActivity.class).setup().get();

        Intent next = AppTests.nextStarted(screen);

        assertEquals(ReviewConfirmJoinActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("bundle_data").contains("\"join_signlist_id\":4"));
        assertTrue(showing().stream().noneMatch(d -> d.findViewById(R.id.btn_confirm) != null));
    }

    @Test
    public void aGreetingOverTheLimitGetsTheLimitMessage() throws Exception {
        FansActivity screen = Robolectric.buildActivity(FansActivity.class).setup().get();
        // One strike-up is left when the row is clicked, so the dialog opens; the count is set to
        // 0 before confirming, so the send is refused.
        backend.setStrikeUpsLeft(31, 1);
        strikeUpRow(screen).performClick();
        Dialog strikeUp = strikeUpDialog();
        backend.setStrikeUpsLeft(31, 0);  // used up elsewhere while the dialog was open

        strikeUp.findViewById(R.id.btnPositive).performClick();

        awaitLimitMessage(screen);
        // The refused greeting leaves no strike-up recorded at the backend.
        assertTrue(backend.strikeUps().isEmpty());
    }

    @Test
    public void aReportWithItsReasonIsRecorded() throws Exception {
        FansActivity screen = Robolectric.buildActivity(FansActivity.class).setup().get();

        // The arguments map to report_type 3, report_model_id 77 and report_content, and the
        // member_id is the signed-in 31.
        screen.sendReport(3, 77, "fake photos");

        String report = AppTests.await(() -> backend.reports().isEmpty() ? null : backend.reports().get(0));
        assertTrue(report, report.contains("\"report_content\":\"fake photos\"") && report.contains("\"report_model_id\":77")
                && report.contains("\"report_type\":3") && report.contains("\"member_id\":31"));
    }
}
