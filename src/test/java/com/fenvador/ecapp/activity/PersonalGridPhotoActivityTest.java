/*
 * Tests the member's photo grid against the local backend, signed in as member 41 from
 * PersonalPageActivityTest.AMY. Robolectric does not run the chooser, camera or crop screens by
 * itself: each test reads the intent the grid started for a result, builds that activity, drives
 * it, then hands its result code and intent back with receiveResult, as Android would. Checks
 * compare the grid's itemImages list with what the backend stores for member 41. The list-dialog,
 * result and crop helpers come from PersonalPageActivityTest.
 */
package com.fenvador.ecapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import server.Backend;
import unnamed.AppPreferences;

/** Own photos: several uploaded from the gallery, one made private, one deleted; a camera photo, a cancelled one. */
@RunWith(AppRunner.class)
public class PersonalGridPhotoActivityTest {

    private Backend backend;
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = Backend.local();
        preferences = AppTests.freshPreferences();
        // Gallery, camera and notification permissions are granted before any screen starts, so no
        // permission request interrupts the flows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.CAMERA, android.Manifest.permission.POST_NOTIFICATIONS);
        // Signs in member 41 through DailySignInActivityTest.signedIn, which sets up both the
        // backend and the preferences used here.
        DailySignInActivityTest.signedIn(backend, preferences, PersonalPageActivityTest.AMY);
    }

    @After
    public void tearDown() {
        backend.resetMemberRoutes();
    }

    /**
     * Polls until the RecyclerView has bound a view holder for the position; a null holder means
     * the row is not laid out yet.
     */
    private static View gridItem(PersonalGridPhotoActivity grid, int position) throws InterruptedException {
        RecyclerView list = grid.findViewById(R.id.recycler_view);
        return AppTests.await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    @Test
    public void twoGalleryPhotosAreUploadedThenOneMadePrivateAndOneDeleted() throws Exception {
        PersonalGridPhotoActivity grid = Robolectric.buildActivity(PersonalGridPhotoActivity.class).setup().get();
        grid.findViewById(R.id.btn_camera).performClick();
        // In the list dialog that btn_camera opens, item 1 leads to the gallery chooser; camera()
        // picks item 0 for the camera path.
        PersonalPageActivityTest.choose(1);
        // getNextStartedActivityForResult removes the request from the grid's list, and the same
        // intent is kept for receiveResult below.
        Intent toChooser = shadowOf(grid).getNextStartedActivityForResult().intent;
        PersonalChoosePhotoActivity chooser = Robolectric.buildActivity(PersonalChoosePhotoActivity.class, toChooser).setup().get();
        // Two pictures in one ClipData, as a multi-select gallery answers: newRawUri holds the
        // first and addItem adds the second.
        ClipData picked = ClipData.newRawUri("photos", PersonalPageActivityTest.picture("a.jpg"));
        picked.addItem(new ClipData.Item(PersonalPageActivityTest.picture("b.jpg")));
        Intent pickedIntent = new Intent();
        pickedIntent.setClipData(picked);
        // answer waits for the chooser's own pending gallery request and answers it with RESULT_OK
        // and both pictures.
        PersonalPageActivityTest.answer(chooser, Activity.RESULT_OK, pickedIntent);

        // The header action uploads the picks and finishes the chooser; the await waits for
        // finishing before its result is read.
        chooser.findViewById(R.id.txt_header_action).performClick();
        AppTests.await(() -> chooser.isFinishing() ? true : null);
        // The grid receives the chooser's result against its original request intent, then lists
        // both photos.
        shadowOf(grid).receiveResult(toChooser, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals(2, grid.itemImages.size());
        assertEquals(2, backend.photosOf(41).size());
        assertTrue(backend.fileSize(grid.itemImages.get(1).getFileUrl()) > 0);

        // Tapping the first row opens the photo settings view held by
        // personalPhotoSettingController.
        gridItem(grid, 0).performClick();
        grid.personalPhotoSettingController.mView.findViewById(R.id.txt_privacy).performClick();
        // The prefix matches the first image's JSON by its id; the trailing comma keeps, say, id 1
        // from matching id 12.
        String privateOne = "{\"image_id\":" + grid.itemImages.get(0).getId() + ",";
        // the stand-in stores the change before the app has its answer: wait for both
        AppTests.await(() -> backend.photosOf(41).stream().anyMatch(p -> p.startsWith(privateOne)
                && p.contains("\"image_private\":0")) && grid.itemImages.get(0).isLock() ? true : null);
        assertTrue(grid.itemImages.get(0).isLock());

        // Delete asks first; the positive button of the latest MaterialDialog confirms it.
        grid.personalPhotoSettingController.mView.findViewById(R.id.txt_delete).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // Both the backend and the grid must drop to one photo before the checks.
        AppTests.await(() -> backend.photosOf(41).size() == 1 && grid.itemImages.size() == 1 ? true : null);
        assertEquals(1, grid.itemImages.size());
        // After the changes the grid's result is RESULT_OK, which its caller receives when it
        // finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
    }

    /** Opens the camera path of the grid's chooser. */
    private static PersonalTakeCameraActivity camera(PersonalGridPhotoActivity grid) throws InterruptedException {
        // item 0 of the list dialog is the camera path.
        grid.findViewById(R.id.btn_camera).performClick();
        PersonalPageActivityTest.choose(0);
        // peek leaves the request in the list, so the test can take it later with
        // getNextStartedActivityForResult when it returns the camera's result.
        Intent toCamera = shadowOf(grid).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(PersonalTakeCameraActivity.class, toCamera).setup().get();
    }

    @Test
    public void aCameraPhotoJoinsTheGridAndACancelledOneUploadsNothing() throws Exception {
        PersonalGridPhotoActivity grid = Robolectric.buildActivity(PersonalGridPhotoActivity.class).setup().get();
        PersonalTakeCameraActivity camera = camera(grid);
        // The camera screen's capture request carries in EXTRA_OUTPUT the Uri where the photo must
        // be written.
        Intent capture = shadowOf(camera).peekNextStartedActivityForResult().intent;
        try (OutputStream photo = camera.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // The JPEG goes into the output Uri before the result, so the camera screen finds a
            // real image there.
            Files.copy(new File(PersonalPageActivityTest.picture("shot.jpg").getPath()).toPath(), photo);   // as the camera app does
        }
        // Data is null because the photo is already at EXTRA_OUTPUT.
        PersonalPageActivityTest.answer(camera, Activity.RESULT_OK, null);
        PersonalPageActivityTest.crop(camera);
        camera.findViewById(R.id.txt_public).performClick();
        AppTests.await(() -> camera.isFinishing() ? true : null);
        // This takes the camera request that camera() only peeked at.
        shadowOf(grid).receiveResult(shadowOf(grid).getNextStartedActivityForResult().intent,
                shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals(1, backend.photosOf(41).size());
        assertEquals(1, grid.itemImages.size());
        assertTrue(backend.fileSize(grid.itemImages.get(0).getFileUrl()) > 0);

        // A second camera run, answered with RESULT_CANCELED: the request answered is the capture
        // intent, the camera screen finishes, and the backend still holds one photo.
        PersonalTakeCameraActivity cancelled = camera(grid);
        ShadowActivity.IntentForResult none = PersonalPageActivityTest.answer(cancelled, Activity.RESULT_CANCELED, null);

        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, none.intent.getAction());
        assertTrue(cancelled.isFinishing());
        assertEquals(1, backend.photosOf(41).size());
    }
}
