/*
 * Each review button gets its own listener with its index fixed at construction. A tap either sets
 * a star count or submits the review, both through ReviewConfirmJoinActivity.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.ReviewConfirmJoinActivity;

/** Review of a Jo: index 0 to 4 rates 1 to 5 stars, 5 sends the review. */
public final class ReviewClickListener implements View.OnClickListener {
    final ReviewConfirmJoinActivity activity;
    final int index;

    public ReviewClickListener(ReviewConfirmJoinActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 5) {
            ReviewConfirmJoinActivity.submitReview(activity);
        } else {
            // The index is zero-based, so index 2 sets a rating of 3. Any index other than 5 lands
            // here.
            activity.setStarRating(index + 1);
        }
    }
}
