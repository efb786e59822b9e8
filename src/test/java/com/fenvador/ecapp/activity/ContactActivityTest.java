/*
 * Drives the help screens against a local backend under Robolectric: ContactActivity for sending a
 * customer-service ticket and reading its reply, and SettingQaActivity for the FAQ. Each test
 * starts from a device token and two FAQ entries seeded in setUp. It then signs a member in on
 * both the backend and the app's preferences, and works the screen by typing into fields, feeding
 * a gallery result and clicking. Outcomes are checked on the server through backend.tickets and on
 * screen through dialogs and lists. tearDown resets the backend's accounts so member ids do not
 * carry into the next test.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.LoginActivityTest.dialogText;
import static com.fenvador.ecapp.activity.LoginActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.api.data.DeviceRegister;
import com.fenvador.ecapp.api.data.Member;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import server.Backend;
import unnamed.AppPreferences;

/** Help: the FAQ of the member's gender and customer-service tickets with images and replies. */
@RunWith(AppRunner.class)
public class ContactActivityTest {

    private Backend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        // Stores a device token issued by this same backend, parsed into DeviceRegister the way a
        // registration answer would be, so the app's requests are accepted by the local server.
        preferences.setDeviceRegisterResult(new Gson().fromJson(
                "{\"token\":\"" + backend.issueDeviceToken("device-help") + "\"}", DeviceRegister.class));
        // The first argument lines up with member_male: the woman (member_male 1) later sees only
        // the entry added with 1, and the man (0) only the one added with 0.
        backend.addFaq(0, "How do men join?", "Tap Jo.");
        backend.addFaq(1, "How do women get rewards?", "Apply in offers.");
    }

    @After
    public void tearDown() {
        backend.resetAccounts();
    }

    /**
     * Registers the member on the backend and signs it in there, then stores the backend's own
     * JSON for that id in preferences, so the app holds the member exactly as the server knows it;
     * male is 1 for a woman and 0 for a man.
     */
    private void signIn(int id, int male) {
        String json = "{\"member_id\":" + id + ",\"member_name\":\"M" + id + "\",\"member_male\":" + male + "}";
        backend.addMember(json, "x");
        backend.signIn(json);
        preferences.setMemberInfo(new Gson().fromJson(backend.memberJson(id), Member.class));
    }

    /** Photos coming back from the gallery, as the picker returns them. */
    private static Intent gallery(Activity activity, int count) throws Exception {
        // Stays null while no photo has been added, so a count of 0 returns an Intent whose clip
        // data is null.
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File photo = new File(activity.getCacheDir(), "ticket" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Writes a real 20x20 JPEG so each file behind the Uri can be decoded like a
                // camera-roll photo.
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(photo));
            // The first photo creates the ClipData with the image/jpeg type, and each later one is
            // appended, as a multi-select pick delivers them; a count of 2 gives ticket0.jpg and
            // ticket1.jpg in one clip.
            if (clip == null) {
                clip = new ClipData("photos", new String[]{"image/jpeg"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        return picked;
    }

    private static View row(RecyclerView list) throws InterruptedException {
        return AppTests.await(() -> {
            // Measures and lays out the list at 1080x1920 on each poll so the adapter binds rows
            // as children; it returns null until the first row exists, which keeps await waiting.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0 ? list.getChildAt(0) : null;
        });
    }

    @Test
    public void aTicketWithTwoImagesIsSentShownAndItsReplyRead() throws Exception {
        signIn(801, 1);
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();

        ((EditText) contact.findViewById(R.id.edit_subject)).setText("Points missing");
        ((EditText) contact.findViewById(R.id.edit_description)).setText("My points did not arrive.");
        // Hands two photos straight to the activity as the result for request code 10101, so no
        // picker is ever shown.
        contact.onActivityResult(10101, Activity.RESULT_OK, gallery(contact, 2));
        contact.findViewById(R.id.btn_next).performClick();

        // Waits for the backend to store a ticket for member 801, then takes the first one as raw
        // JSON.
        String ticket = AppTests.await(() -> backend.tickets(801).isEmpty() ? null : backend.tickets(801).get(0));
        assertTrue(ticket.contains("\"contact_title\":\"Points missing\""));
        // Two photos yield image fields up to contact_image_url2 and no third one.
        assertTrue(ticket.contains("contact_image_url2") && !ticket.contains("contact_image_url3"));
        // Sending shows the history area, and the test waits for it before the server reply is
        // added.
        AppTests.await(() -> contact.findViewById(R.id.swipe_layout).getVisibility() == View.VISIBLE ? true : null);

        // The reply is attached on the server to the member's ticket at index 0, and a fresh
        // activity is built so its history loads with the reply included.
        backend.replyToTicket(801, 0, "They are back.");
        ContactActivity again = Robolectric.buildActivity(ContactActivity.class).setup().get();
        row(again.findViewById(R.id.recycler_history)).performClick();
        // Takes the Intent the history row started and opens it with LoginActivityTest.open to
        // check the ticket detail.
        Activity detail = open(AppTests.nextStarted(again));
        assertEquals("Points missing", ((TextView) detail.findViewById(R.id.txt_title1)).getText().toString());
        assertEquals("They are back.", ((TextView) detail.findViewById(R.id.txt_title2)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutReply).getVisibility());
        // The detail's image list has to be laid out before its first row exists; the test then
        // waits until one of the two uploaded photos has loaded into it.
        ImageView picture = row(detail.findViewById(R.id.recycler_view)).findViewById(R.id.imageView);
        AppTests.await(() -> AppTests.loaded(picture));
    }

    @Test
    public void anEmptySubjectOrAFourthPhotoIsRefused() throws Exception {
        signIn(802, 0);
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();

        ((EditText) contact.findViewById(R.id.edit_description)).setText("Hello");
        // The description is filled but the subject is left empty, so the send click is refused
        // with the title hint dialog.
        contact.findViewById(R.id.btn_next).performClick();
        assertEquals(contact.getString(R.string.contact_form_title_hint), dialogText());

        // Four photos are over the limit, since two were accepted in the first test, so the picker
        // result itself is refused.
        contact.onActivityResult(10101, Activity.RESULT_OK, gallery(contact, 4));
        assertEquals(contact.getString(R.string.photo_over_error_text), dialogText());
        // Neither refused step reached the server.
        assertTrue(backend.tickets(802).isEmpty());
    }

    @Test
    public void aWomanAndAManSeeTheirOwnFaq() throws Exception {
        signIn(803, 1);
        SettingQaActivity woman = Robolectric.buildActivity(SettingQaActivity.class).setup().get();
        // The FAQ list fills after the screen opens, so the test waits for its first entry; the
        // size check that follows shows the woman gets only her own entry.
        assertEquals("How do women get rewards?", AppTests.await(() -> woman.beans.isEmpty() ? null : woman.beans.get(0).getQuestion()));
        assertEquals(1, woman.beans.size());

        // signIn replaces the stored member, so the second screen is built for the man.
        signIn(804, 0);
        SettingQaActivity man = Robolectric.buildActivity(SettingQaActivity.class).setup().get();
        assertEquals("How do men join?", AppTests.await(() -> man.beans.isEmpty() ? null : man.beans.get(0).getQuestion()));
        assertFalse(man.beans.toString().contains("women"));
    }
}
