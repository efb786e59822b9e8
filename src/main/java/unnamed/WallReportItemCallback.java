package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.WallActivity;
import com.fenvador.ecapp.api.data.Feed;

/** A report reason picked for someone else's wall post: the reason is sent as a report (type 5). */
public final class WallReportItemCallback implements MaterialDialog.ListCallback {
    final WallActivity activity;
    final Feed feed;

    public WallReportItemCallback(WallActivity activity, Feed feed) {
        this.activity = activity;
        this.feed = feed;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        activity.sendReport(5, feed.getFeed_id(), text.toString());
    }
}
