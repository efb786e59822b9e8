/*
 * Tests the member's own profile page and the editor screens it opens, against the local backend
 * signed in as member 41 from AMY. It also holds static helpers that PersonalGridPhotoActivityTest
 * uses: picture writes a JPEG into the cache folder, answer and crop complete pending requests
 * made for a result, and choose taps an item of the showing list dialog. The single test chains
 * page, editor, avatar, profile and answer editors, handing each child's result back to its parent
 * by hand, then checks the page and the backend.
 */
package com.fenvador.ecapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.Backend;
import unnamed.AppPreferences;

/** The own profile: the page, its editor (avatar, profile fields, answers). */
@RunWith(AppRunner.class)
public class PersonalPageActivityTest {

    /**
     * Member 41 starts with height 165 and one memo answer; the test waits for 165 on the page
     * before editing, and the photo grid tests sign in with the same member.
     */
    static final String AMY = "{\"member_id\":41,\"member_name\":\"Amy\",\"member_male\":1,\"birthday\":\"1995-05-05\","
            + "\"member_height\":\"165\",\"member_body_style\":\"50\",\"member_education\":\"大學\",\"member_live_area\":\"台北市\","
            + "\"member_found_relation\":\"朋友\",\"member_memo\":{\"member_memo\":\"hi\",\"weekend_walk\":\"山林步道\"}}";

    private Backend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.CAMERA, android.Manifest.permission.POST_NOTIFICATIONS);
        DailySignInActivityTest.signedIn(backend, preferences, AMY);
    }

    @After
    public void tearDown() {
        backend.resetMemberRoutes();
    }

    /** A picture in the app's cache folder, as the gallery hands it over. */
    static Uri picture(String name) throws IOException {
        // The file sits in the app's cache folder; a name used again overwrites the earlier
        // picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 40 by 30 red bitmap, compressed at JPEG quality 90, gives a decodable image with a
        // non-zero size for the upload checks.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** The screen the activity started for a result, answered with this result. */
    static ShadowActivity.IntentForResult answer(Activity activity, int resultCode, Intent data) throws InterruptedException {
        // Waits until a request for a result is pending, removes it from the list, delivers the
        // result against its intent and returns it so callers can inspect the request.
        ShadowActivity.IntentForResult started = AppTests.await(() -> shadowOf(activity).getNextStartedActivityForResult());
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        return started;
    }

    /** Runs the crop screen the activity started and hands its result back. */
    static void crop(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult started = AppTests.await(() -> shadowOf(activity).getNextStartedActivityForResult());
        // The crop request becomes a real CropImageActivity built from its intent.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
        // The first child of the content frame is the cropper's root layout; tapping its last
        // child ends the crop, after which the cropper's result code and intent are handed back.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).performClick();
        shadowOf(activity).receiveResult(started.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Picks the item of the list dialog that is showing, as a tap on it does. */
    static void choose(int index) throws InterruptedException {
        // Waits for a MaterialDialog that is showing and has items, so a plain message dialog is
        // not taken for a list.
        MaterialDialog list = (MaterialDialog) AppTests.await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof MaterialDialog && latest.isShowing() && ((MaterialDialog) latest).getItems() != null ? latest : null;
        });
        // onItemSelected is called directly with a new View in place of the list row, passing the
        // index and its item as a tap would.
        list.onItemSelected(list, new android.view.View(list.getContext()), index, list.getItems().get(index), false);
    }

    /**
     * Each profile row is an included layout; its value is the txt_value text inside the row with
     * the given id.
     */
    private static String value(Activity screen, int row) {
        return ((TextView) screen.findViewById(row).findViewById(R.id.txt_value)).getText().toString();
    }

    @Test
    public void theAvatarProfileAndAnswersChangedShowOnThePage() throws Exception {
        PersonalPageActivity page = Robolectric.buildActivity(PersonalPageActivity.class).setup().get();
        // The page loads the member from the backend; 165 shows once that is done.
        AppTests.await(() -> "165".equals(value(page, R.id.profile_height)) ? true : null);
        page.findViewById(R.id.btn_edit_white).performClick();
        // The edit request intent is kept so the editor's result can be returned to the page at
        // the end.
        Intent toEdit = shadowOf(page).getNextStartedActivityForResult().intent;
        PersonalEditActivity edit = Robolectric.buildActivity(PersonalEditActivity.class, toEdit).setup().get();

        edit.findViewById(R.id.txt_upload).performClick();
        // Item 1 is the gallery; the picked picture is then cropped, and the upload stores the
        // avatar address in preferences.
        choose(1);
        answer(edit, Activity.RESULT_OK, new Intent().setData(picture("avatar.jpg")));
        crop(edit);
        // Polls until the member info in preferences has an avatar, then checks the backend holds
        // a non-empty file there.
        String avatar = AppTests.await(() -> preferences.getMemberInfo().getMember_avatar());
        assertTrue(backend.fileSize(avatar) > 0);

        edit.findViewById(R.id.cl_profile).performClick();
        Intent toProfile = shadowOf(edit).getNextStartedActivityForResult().intent;
        PersonalProfileEditActivity profile = Robolectric.buildActivity(PersonalProfileEditActivity.class, toProfile).setup().get();
        ((EditText) profile.findViewById(R.id.layout_height).findViewById(R.id.edit_content)).setText("182");
        profile.findViewById(R.id.layout_area).findViewById(R.id.click_view).performClick();
        // Picks the third entry of taiwan_city_choose, which is checked against the backend's live
        // area below.
        choose(2);
        profile.findViewById(R.id.txt_header_action).performClick();
        AppTests.await(() -> profile.isFinishing() ? true : null);
        // The profile editor's result code goes back to the editor with no data.
        shadowOf(edit).receiveResult(toProfile, shadowOf(profile).getResultCode(), null);

        edit.findViewById(R.id.cl_qa).performClick();
        Intent toQa = shadowOf(edit).getNextStartedActivityForResult().intent;
        PersonalQaEditActivity qa = Robolectric.buildActivity(PersonalQaEditActivity.class, toQa).setup().get();
        // Tags name question and answer: "1_2" is answer 2 of question 1, matching
        // register_question_answer_1_2 checked below, and "2_3" answer 3 of question 2.
        qa.findViewById(android.R.id.content).findViewWithTag("1_2").performClick();
        qa.findViewById(android.R.id.content).findViewWithTag("2_3").performClick();
        qa.findViewById(R.id.txt_header_action).performClick();
        AppTests.await(() -> qa.isFinishing() ? true : null);
        shadowOf(edit).receiveResult(toQa, shadowOf(qa).getResultCode(), null);

        // Finishing the editor fixes its result code, which the page then receives against its
        // original request.
        edit.finish();
        shadowOf(page).receiveResult(toEdit, shadowOf(edit).getResultCode(), null);
        // The page reloads after the result; 182 on it shows the new height has arrived.
        AppTests.await(() -> "182".equals(value(page, R.id.profile_height)) ? true : null);
        JsonObject member = JsonParser.parseString(backend.memberJson(41)).getAsJsonObject();
        String area = profile.getResources().getStringArray(R.array.taiwan_city_choose)[2];
        assertEquals(area, member.get("member_live_area").getAsString());
        assertEquals(avatar, page.member.getMember_avatar());
        JsonObject memo = member.getAsJsonObject("member_memo");
        assertEquals(qa.getString(R.string.register_question_answer_1_2), memo.get("weekend_walk").getAsString());
        assertEquals(qa.getString(R.string.register_question_answer_2_3), memo.get("like_pet").getAsString());
    }
}
