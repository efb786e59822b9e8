/*
 * Shows a screen for reviewing a joined event from a notice passed in as JSON: the user picks one
 * to five stars and writes a comment. Star and Send taps go to ReviewClickListener objects tagged
 * 0–5. submitReview reads the activity's private starRating, edtComment and notices fields, checks
 * them, then posts the review and marks the notice as read in two separate requests. setStarRating
 * is the single place that updates starRating and the five star images together.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.ReviewConfirmJoinBody;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.Notices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;
import unnamed.IndexedConsumer;
import unnamed.ReviewClickListener;

public class ReviewConfirmJoinActivity extends BaseActivity {


    private Member localMember;
    private TextView txtDateWithInput;
    private TextView txtHint;
    private TextView txtErrorHint;
    private EditText edtComment;
    private Button btnSend;
    private ImageView imgStar1;
    private ImageView imgStar2;
    private ImageView imgStar3;
    private ImageView imgStar4;
    private ImageView imgStar5;

    /**
     * Starts at 0, which means no rating; submitReview accepts only 1 to 5.
     */
    private int starRating = 0;

    /**
     * Stays null when there are no extras or the JSON parses to nothing; in that case onCreate
     * skips the text setup and submitReview sends nothing.
     */
    private Notices notices;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_confirm_join);

        localMember = AppPreferences.getInstance(this).getMemberInfo();

        final Bundle b = getIntent().getExtras();
        if (b != null) {
            String bundle_data = b.getString("bundle_data", "");
            notices = new Gson().fromJson(bundle_data, Notices.class);
        }

        super.setupBackButton();

        txtDateWithInput = findViewById(R.id.txtDateWithInput);
        txtHint = findViewById(R.id.txtHint);
        txtErrorHint = findViewById(R.id.txtErrorHint);
        edtComment = findViewById(R.id.edtComment);
        btnSend = findViewById(R.id.btnSend);

        imgStar1 = findViewById(R.id.imgStar1);
        imgStar2 = findViewById(R.id.imgStar2);
        imgStar3 = findViewById(R.id.imgStar3);
        imgStar4 = findViewById(R.id.imgStar4);
        imgStar5 = findViewById(R.id.imgStar5);

        imgStar1.setOnClickListener(new ReviewClickListener(this, 0));
        imgStar2.setOnClickListener(new ReviewClickListener(this, 1));
        imgStar3.setOnClickListener(new ReviewClickListener(this, 2));
        imgStar4.setOnClickListener(new ReviewClickListener(this, 3));
        imgStar5.setOnClickListener(new ReviewClickListener(this, 4));

        btnSend.setOnClickListener(new ReviewClickListener(this, 5));

        // The listeners are attached before this early return, so taps still reach submitReview,
        // which then does nothing because notices is null.
        if (notices == null) {
            return;
        }

        // A value of 0 from getMember_male() selects the stars reward hint; any other value
        // selects the bonus hint.
        if (localMember.getMember_male() == 0) {
            txtHint.setText(getString(R.string.comment_reward_stars));
        } else {
            txtHint.setText(getString(R.string.comment_reward_bonus));
        }

        txtDateWithInput.setText(notices.getContent());
    }

    /**
     * The error text is cleared first, so each attempt shows at most the message from the first
     * failed check: rating, then comment length.
     */
    public static void submitReview(ReviewConfirmJoinActivity reviewConfirmJoinActivity) {
        reviewConfirmJoinActivity.txtErrorHint.setText("");

        int star = reviewConfirmJoinActivity.starRating;
        if (star < 1 || star > 5) {
            reviewConfirmJoinActivity.txtErrorHint.setText(reviewConfirmJoinActivity.getString(R.string.rating_not_given));
            return;
        }

        String content = reviewConfirmJoinActivity.edtComment.getText().toString().trim();
        // The length is counted after trim(). For example, "  great event  " trims to 11
        // characters and is rejected; 15 or more characters pass.
        if (content.length() < 15) {
            reviewConfirmJoinActivity.txtErrorHint.setText(reviewConfirmJoinActivity.getString(R.string.comment_too_short));
            return;
        }

        if (reviewConfirmJoinActivity.notices != null) {
            int join_id = reviewConfirmJoinActivity.notices.getJoin_id();
            int join_signlist_id = reviewConfirmJoinActivity.notices.getJoin_signlist_id();
            // A zero join id or sign-list id stops the submission with no message and no request.
            if (join_id == 0 || join_signlist_id == 0) {
                return;
            }

            int starRating = reviewConfirmJoinActivity.starRating;

            ReviewConfirmJoinBody body = new ReviewConfirmJoinBody();
            body.setStar(starRating);
            body.setComment(content);

            reviewConfirmJoinActivity.setLoadingVisible(true);

            // The review post and the read-notice call are both subscribed straight away and run
            // independently, so the notice is marked read whether or not the review succeeds. Both
            // subscriptions are kept in mDisposables.
            Disposable disposable = ApiService.getInstance().getApi()
                    .reviewConfirmJoin(AppPreferences.getInstance(reviewConfirmJoinActivity).getAuthorize(),
                            AppPreferences.getInstance(reviewConfirmJoinActivity).getMemberToken(), join_id, join_signlist_id, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AgreedCallConsumer(reviewConfirmJoinActivity, 11));
            reviewConfirmJoinActivity.mDisposables.add(disposable);

            int read_id = reviewConfirmJoinActivity.notices.getId();
            Disposable disposable1 = ApiService.getInstance().getApi()
                    .readNotices(AppPreferences.getInstance(reviewConfirmJoinActivity).getAuthorize(),
                            AppPreferences.getInstance(reviewConfirmJoinActivity).getMemberToken(), read_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new IndexedConsumer(24));

            reviewConfirmJoinActivity.mDisposables.add(disposable1);
        }
    }

    /**
     * Fills the stars up to the rating and leaves the rest hollow. For example, 3 fills stars 1–3
     * and leaves 4–5 hollow, and 0 leaves all five hollow. The value is stored without range
     * checks.
     */
    public final void setStarRating(int rating) {
        starRating = rating;

        imgStar1.setImageResource((starRating >= 1) ? R.drawable.ic_fill_star : R.drawable.ic_hollow_star);
        imgStar2.setImageResource((starRating >= 2) ? R.drawable.ic_fill_star : R.drawable.ic_hollow_star);
        imgStar3.setImageResource((starRating >= 3) ? R.drawable.ic_fill_star : R.drawable.ic_hollow_star);
        imgStar4.setImageResource((starRating >= 4) ? R.drawable.ic_fill_star : R.drawable.ic_hollow_star);
        imgStar5.setImageResource((starRating >= 5) ? R.drawable.ic_fill_star : R.drawable.ic_hollow_star);
    }
}
