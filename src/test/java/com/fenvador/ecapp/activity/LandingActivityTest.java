/*
 * Launches the app through AppTests.launch and checks where the landing screen routes and what it
 * leaves in the preferences and the local Backend. With no stored data it registers the device and
 * opens home, and with a member token it opens the join screen and loads the member. A stored
 * device token gets the push token rather than a new registration. A newer or patch version marked
 * forced shows only an update dialog.
 */
package com.fenvador.ecapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;
import com.fenvador.ecapp.api.data.DeviceRegister;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Backend;
import unnamed.AppPreferences;

/** The start: the launcher screen checks the version, registers the device and routes on. */
@RunWith(AppRunner.class)
public class LandingActivityTest {

    private Backend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        // Notification permission is granted before every launch in this class.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        // Puts the backend back on version 2.2.16, not forced, so an update set by one test
        // doesn't reach the next.
        backend.setVersion("2.2.16", false);
    }

    private void storeDeviceToken(String token) {
        preferences.setDeviceRegisterResult(new Gson().fromJson("{\"token\":\"" + token + "\"}", DeviceRegister.class));
    }

    @Test
    public void coldStartRegistersTheDeviceAndOpensHome() throws Exception {
        Activity landing = AppTests.launch();

        Intent next = AppTests.nextStarted(landing);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The device token the app stored as its authorization is one the backend registered.
        assertTrue(backend.knowsDevice(preferences.getAuthorize()));
    }

    @Test
    public void aSignedInMemberGoesToJo() throws Exception {
        storeDeviceToken(backend.issueDeviceToken("device-1"));
        preferences.setMemberToken(backend.signIn("{\"member_id\":7,\"member_name\":\"Amy\"}"));

        Activity landing = AppTests.launch();

        Intent next = AppTests.nextStarted(landing);
        assertEquals(JoActivity.class.getName(), next.getComponent().getClassName());
        // The member's details arrive after routing, so the name is awaited until getMemberInfo is
        // filled.
        assertEquals("Amy", AppTests.await(() -> preferences.getMemberInfo() == null ? null
                : preferences.getMemberInfo().getMember_name()));
    }

    @Test
    public void aStoredDeviceTokenIsRefreshedNotRegisteredAgain() throws Exception {
        String token = backend.issueDeviceToken("device-2");
        storeDeviceToken(token);
        preferences.setPushToken("push-2");
        // The device count is taken before launch. The same count afterwards shows that no new
        // device was registered.
        int devices = backend.deviceCount();

        Activity landing = AppTests.launch();

        AppTests.nextStarted(landing);
        // The stored push token reaches the backend under the existing device token, which the app
        // keeps.
        assertEquals("push-2", AppTests.await(() -> backend.pushTokenOf(token)));
        assertEquals(devices, backend.deviceCount());
        assertEquals(token, preferences.getAuthorize());
    }

    @Test
    public void aNewerForcedVersionOffersOnlyTheUpdate() throws Exception {
        backend.setVersion("9.0.0", true);

        Activity landing = AppTests.launch();

        AlertDialog dialog = AppTests.await(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(dialog.isShowing());
        // With a forced update the negative button is hidden, so the dialog offers no way past it.
        assertNotEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // Nothing is started and no device token is stored, so routing and registration both wait
        // on the update.
        assertNull(shadowOf(landing).getNextStartedActivity());
        assertEquals("", preferences.getAuthorize());
    }

    @Test
    public void aPatchOfThisVersionIsOfferedToo() throws Exception {
        backend.setVersion("2.2.16.1", true);

        AppTests.launch();

        assertTrue(AppTests.await(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).isShowing());
    }
}
