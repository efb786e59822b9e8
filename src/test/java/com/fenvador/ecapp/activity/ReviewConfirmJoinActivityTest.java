/*
 * Drives the join-review screen against a local backend: one member creates a join, a second signs
 * up for it with points, and the review screen is opened with a notice naming that join and
 * sign-up. Sending is tried first with no star, then with a star and a short comment, then with a
 * valid comment. The backend holds a review for member 662 only after the valid attempt, and the
 * recorded JSON carries the chosen star and the full comment.
 */
package com.fenvador.ecapp.activity;

import static com.fenvador.ecapp.activity.JoActivityTest.call;
import static com.fenvador.ecapp.activity.JoActivityTest.member;
import static com.fenvador.ecapp.activity.JoActivityTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.AppRunner;
import com.fenvador.ecapp.AppTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.Backend;

/** Rating a meeting of a join: stars and a comment of 15 characters or more. */
@RunWith(AppRunner.class)
public class ReviewConfirmJoinActivityTest {

    private Backend backend;

    @After
    public void tearDown() {
        // Resets the backend state that the test leaves behind, so a later test starts without
        // this join's data.
        backend.resetJoWallFans();
    }

    @Test
    public void aReviewNeedsAStarAndALongEnoughCommentAndIsRecorded() throws Exception {
        backend = Backend.local();
        String ivy = backend.signIn(member(661, "Ivy", 1, 0));
        String jon = signedIn(backend, AppTests.freshPreferences(), member(662, "Jon", 0, 50));
        int joinId = call(backend, ivy, "POST jo/addJoin", "{\"join_model\":1,\"join_theme\":\"喝咖啡\"}").get("join_id").getAsInt();
        call(backend, jon, "POST jo/signUpJoin/" + joinId, "{\"cost_point\":12}");
        // The notice must name the sign-up id, so it is read from the host's view of the join: the
        // first entry of its unexchanged sign-up list.
        int signUpId = call(backend, ivy, "GET jo/getJoinInfo", null).getAsJsonArray("unexchange_sign_list")
                .get(0).getAsJsonObject().get("id").getAsInt();
        String notice = "{\"id\":5,\"content\":\"Coffee with Ivy\",\"join_id\":" + joinId + ",\"join_signlist_id\":" + signUpId + "}";
        ReviewConfirmJoinActivity review = Robolectric.buildActivity(ReviewConfirmJoinActivity.class,
                new Intent().putExtra("bundle_data", notice)).setup().get();
        TextView error = review.findViewById(R.id.txtErrorHint);

        // With no star chosen, sending shows the rating error before any comment check happens.
        review.findViewById(R.id.btnSend).performClick();
        assertEquals(review.getString(R.string.rating_not_given), error.getText().toString());
        review.findViewById(R.id.imgStar4).performClick();
        ((EditText) review.findViewById(R.id.edtComment)).setText("Too short");
        review.findViewById(R.id.btnSend).performClick();
        assertEquals(review.getString(R.string.comment_too_short), error.getText().toString());
        // A null review here shows that neither rejected attempt was sent to the backend.
        assertNull(backend.joinReview(joinId, 662));

        ((EditText) review.findViewById(R.id.edtComment)).setText("A lovely afternoon, on time and kind");
        review.findViewById(R.id.btnSend).performClick();

        // Sending is asynchronous, so the lambda returns null until the screen is finishing; only
        // then is the stored review read.
        AppTests.await(() -> review.isFinishing() ? true : null);
        assertEquals("{\"star\":4,\"comment\":\"A lovely afternoon, on time and kind\"}", backend.joinReview(joinId, 662));
    }
}
