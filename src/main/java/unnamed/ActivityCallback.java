/*
 * Routes the results of an activity's background requests, and the clicks in its message dialogs,
 * back into a BaseActivity. The index fixed at construction chooses how each is handled. accept
 * receives a result and a throwable and casts them to the result type that its branch expects.
 * Depending on the branch, it hides loading, reports errors through handleRequestError, stores
 * member data, updates drawer views or shows a confirmation. onClick opens this app's system
 * settings page for index 1 and navigates for any other index. Each index must be paired with the
 * request whose result type its branch casts to, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.UnreadCount;
import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.GetNoticesResult;
import com.fenvador.ecapp.api.result.MemberResult;
import com.fenvador.ecapp.api.result.SubscriptionUnreadCountResult;
import com.fenvador.ecapp.api.result.UnreadCountResult;

import io.reactivex.functions.BiConsumer;

public final class ActivityCallback
implements BiConsumer,
MaterialDialog.SingleButtonCallback,
ResultListener,
UpdateUnreadCallback {

    /**
     * Selects the branch in both accept and onClick, and the same value means different things in
     * each: 1 reaches accept's default branch but the settings branch of onClick.
     */
    public final int index;
    public final BaseActivity activity;

    public ActivityCallback(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o1, Object o2) {
        BaseActivity activity = this.activity;
        switch (this.index) {
            // Any index without its own case lands here, including 1. Loading is hidden first, and
            // the toast appears only when handleRequestError returns true.
            default: {
                EmptyDataResult emptyDataResult = (EmptyDataResult)o1;
                Throwable throwable = (Throwable)o2;
                int n = BaseActivity.ZERO_VALUE;
                activity.setLoadingVisible(false);
                if (!activity.handleRequestError(throwable, emptyDataResult)) {
                    return;
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context) activity, (int)R.string.find_menu_report_send_text, (int)0).show();
                return;
            }
            case 11: {
                BaseActivity.onEmptyResult(activity, (EmptyDataResult)o1, (Throwable)o2);
                return;
            }
            case 10: {
                EmptyDataResult emptyDataResult = (EmptyDataResult)o1;
                Throwable throwable = (Throwable)o2;
                int n = BaseActivity.ZERO_VALUE;
                // Unlike the other branches that check for errors, this one leaves loading
                // visibility untouched.
                if (!activity.handleRequestError(throwable, emptyDataResult)) return;
                // The tip views are looked up inside the drawer layout, and the tip shows only
                // when both are found.
                View view = activity.findViewById(R.id.cl_drawer);
                TextView textView = (TextView)view.findViewById(R.id.txtTips);
                View view2 = view.findViewById(R.id.layoutTips);
                if (textView == null) return;
                if (view2 == null) return;
                new TipsHelper(textView, view2).show(2000, activity.getString(R.string.private_pickup_message_has_been_sent), true);
                return;
            }
            case 9: {
                EmptyDataResult emptyDataResult = (EmptyDataResult)o1;
                Throwable throwable = (Throwable)o2;
                int n = BaseActivity.ZERO_VALUE;
                activity.setLoadingVisible(false);
                // Only error reporting happens here; the result body is never read.
                activity.handleRequestError(throwable, emptyDataResult);
                return;
            }
            case 8: {
                GetNoticesResult getNoticesResult = (GetNoticesResult)o1;
                Throwable throwable = (Throwable)o2;
                int n = BaseActivity.ZERO_VALUE;
                if (!activity.handleRequestError(throwable, getNoticesResult)) return;
                activity.handleNotices(getNoticesResult.getData());
                return;
            }
            case 7: {
                BaseActivity.resetSubscriptionUnreadCount(activity);
                return;
            }
            case 6: {
                MemberResult memberResult = (MemberResult)o1;
                Throwable throwable = (Throwable)o2;
                int n = BaseActivity.ZERO_VALUE;
                // The member is saved only when every level of the result is present. The drawer
                // menu is still refreshed in every case, including a failed request with a null
                // result.
                if (memberResult != null) {
                    activity.getClass();
                    if (memberResult.getData() != null) {
                        if (memberResult.getData().getMember() != null) {
                            AppPreferences.getInstance((Context)activity).setMemberInfo(memberResult.getData().getMember());
                        }
                    }
                }
                activity.refreshDrawerMenu();
                return;
            }
            case 5: {
                BaseActivity.onSubscriptionUnreadCountResult(activity, (SubscriptionUnreadCountResult)o1);
                return;
            }
            case 0: {
                AddFavoriteResult addFavoriteResult = (AddFavoriteResult)o1;
                Throwable throwable = (Throwable)o2;
                int n = BaseActivity.ZERO_VALUE;
                activity.setLoadingVisible(false);
                if (!activity.handleRequestError(throwable, addFavoriteResult)) return;
                Toast.makeText((Context)activity, (int)R.string.find_apply_unlock_send, (int)0).show();
                return;
            }
            case 12: {
                UnreadCountResult unreadCountResult = (UnreadCountResult)o1;
                Throwable throwable = (Throwable)o2;
                int n = BaseActivity.ZERO_VALUE;
                activity.getClass();
                // A missing result or missing data leaves the badge as it was.
                if (unreadCountResult == null) return;
                if (unreadCountResult.getData() == null) return;
                UnreadCount unreadCount = unreadCountResult.getData();
                TextView textView = (TextView)activity.findViewById(R.id.txt_menu_num);
                if (textView == null) {
                    return;
                }
                // A zero count hides the badge with View.GONE (8). Any other count, for example 3,
                // makes it visible (0) with the text "3".
                if (unreadCount.getUnreads_count() == 0) {
                    textView.setVisibility(8);
                    return;
                } else {
                    textView.setVisibility(0);
                    textView.setText((CharSequence)Integer.toString(unreadCount.getUnreads_count()));
                    return;
                }
            }
        }
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        Context context = this.activity;
        switch (this.index) {
            // Every index except 1 goes to ActivityNavigator.navigateFrom. Index 1 falls through
            // the switch to the settings code below it.
            default: {
                int n = BaseActivity.ZERO_VALUE;
                context.getClass();
                ActivityNavigator.navigateFrom(context);
                return;
            }
            case 1:
        }
        int n = BaseActivity.ZERO_VALUE;
        // Opens the system settings page of this app
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI built from this app's own package name tells the settings action which
        // app's details page to open.
        intent.setData(Uri.fromParts((String)"package", (String)context.getPackageName(), null));
        context.startActivity(intent);
    }
}
