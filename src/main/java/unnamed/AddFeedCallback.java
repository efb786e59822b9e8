/*
 * Finishes the wall edit screen once an RxJava add-feed request completes, using the result or
 * error that the stream hands to accept. The mode fixed at construction picks the outcome: mode 0
 * only returns RESULT_OK, while any other mode also sends the returned feed back as JSON in the
 * activity's own intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.fenvador.ecapp.activity.WallEditActivity;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.result.AddFeedResult;

import io.reactivex.functions.BiConsumer;

public final class AddFeedCallback
    implements BiConsumer {
  public final int mode;
  public final WallEditActivity activity;

  public AddFeedCallback(WallEditActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override // io.reactivex.functions.BiConsumer
  public final void accept(Object result, Object throwable) {
    // Both branches hide the loading indicator before checking the outcome, so it is cleared on
    // failure as well as success.
    switch (this.mode) {
      case 0:
        WallEditActivity currentActivity = this.activity;
        int defaultValue = WallEditActivity.ZERO_VALUE;
        currentActivity.setLoadingVisible(false);
        // A true return from handleRequestError counts as success; on false the activity stays
        // open.
        if (currentActivity.handleRequestError((Throwable)throwable,
            (AddFeedResult) result)) {
          currentActivity.setResult(Activity.RESULT_OK);
          currentActivity.finish();
          break;
        }
        break;
      default:
        WallEditActivity hostActivity = this.activity;
        int defaultValue2 = WallEditActivity.ZERO_VALUE;
        hostActivity.setLoadingVisible(false);
        if (hostActivity.handleRequestError((Throwable)throwable,
            (AddFeedResult) result)) {
          Feed feed = ((AddFeedResult)result).getData();
          Intent intent = hostActivity.getIntent();
          // The feed goes back as a JSON string under bundle_data, so the receiver has to parse it
          // with Gson.
          intent.putExtra("bundle_data", new Gson().toJson(feed));
          hostActivity.setResult(Activity.RESULT_OK, intent);
          hostActivity.finish();
        }
        break;
    }
  }
}
