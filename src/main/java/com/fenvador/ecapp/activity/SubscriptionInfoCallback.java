/*
 * Handles two replies on the subscription info screen: mode 0 is loading the info and any other
 * mode is a subscription action. A successful action reloads the info. The info handler stores the
 * data on the activity, returns it as the activity result, and redraws the owner details and the
 * action button. The button's text, background and note depend on whether a subscription exists
 * and whether it renews.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.text.Html;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.result.BaseResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.ShowSubscriptionInfo;
import com.fenvador.ecapp.api.result.ShowSubscriptionInfoResult;

import io.reactivex.functions.BiConsumer;

import unnamed.BuyJoStarCallback;
import unnamed.ConfirmDialogCallback;

public final class SubscriptionInfoCallback implements BiConsumer{
    public final int mode;

    public final SubscriptionInfoActivity activity;

    public SubscriptionInfoCallback(SubscriptionInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object result, Object throwable){
        switch (mode){
            default: onSubscribeActionResult((EmptyDataResult)result, (Throwable)throwable); break;
            case 0: onSubscriptionInfoLoaded((ShowSubscriptionInfoResult)result, (Throwable)throwable); break;
        }
    }

    private void onSubscribeActionResult(BaseResult result, Throwable throwable){
        int i = SubscriptionInfoActivity.DEFAULT_STATE;
        activity.setLoadingVisible(false);
        if(result != null)
        {
            // Codes "5007" and "5017" are checked before handleRequestError, so each gets its own
            // dialog and no reload. A null result, as when the call ended in an error, goes
            // straight to handleRequestError.
            if(result.getCode().equals("5007"))
            {
                // Code "5007" offers a dialog with BuyJoStarCallback; code "5017" only informs,
                // with no callback, naming the owner from activity.data.
                activity.showConfirmDialog(activity.getString(R.string.subscribe_fail), activity.getString(R.string.jo_star_not_enough_please_buy), activity.getString(R.string.cancel_text), activity.getString(R.string.confirm_text), true, new BuyJoStarCallback(activity));
                return;
            }
            if(result.getCode().equals("5017"))
            {
                activity.showConfirmDialog(activity.getString(R.string.add_value_can_not_subscribe), activity.getString(R.string.not_allow_subscribe, activity.data.getOwner().getMember_name()), activity.getString(R.string.cancel_text), activity.getString(R.string.setting_radar_woman_confirm), true, null);
                return;
            }
        }
        // Any other outcome reloads the info only when handleRequestError returns true, so the
        // screen redraws with the new state.
        if(activity.handleRequestError(throwable, result))
            activity.loadSubscriptionInfo();
    }

    private void onSubscriptionInfoLoaded(ShowSubscriptionInfoResult showSubscriptionInfoResult, Throwable throwable){
        int i = SubscriptionInfoActivity.DEFAULT_STATE;
        activity.setLoadingVisible(false);
        if(activity.handleRequestError(throwable, showSubscriptionInfoResult))
            if(showSubscriptionInfoResult.getCode().equals("2001"))
            {
                // Code "2001" shows the server message in a dialog with ConfirmDialogCallback and
                // leaves the screen's views as they were.
                activity.showConfirmDialog("", showSubscriptionInfoResult.getMessage(), "", activity.getString(R.string.confirm_text), false, new ConfirmDialogCallback(activity));
            } else
            {
                activity.data = showSubscriptionInfoResult.getData();
                Intent intent = activity.getIntent();
                // The subscription flag is put on the activity's own intent, which is set as its
                // result with RESULT_OK (-1), so a caller that started it for a result can read
                // bundle_member_has_subscribe.
                intent.putExtra("bundle_member_has_subscribe", activity.data.isIs_subscription());
                activity.setResult(-1, intent);
                ShowSubscriptionInfo info = showSubscriptionInfoResult.getData();
                Glide.with(activity.imgAvatar).load(info.getOwner().getMember_avatar()).into(activity.imgAvatar);
                activity.txtName.setText(info.getOwner().getMember_name());
                activity.txtInfo.setText(activity.getString(R.string.age_dot_city_dot_fans,
                        info.getOwner().getMember_age(),
                        info.getOwner().getMember_live_area(),
                        info.getOwner().getFans_count()));
                activity.txtMemo.setText(info.getMemo());
                // There are three states. Subscribed and renewing shows cancel with the continue
                // date. Subscribed but not renewing shows resume with the expiry date. Not
                // subscribed shows the subscribe text with info.getPoint(), and the button is
                // enabled only when is_allow_subscript is true.
                if(info.isIs_subscription() && info.isIs_continue())
                {
                    activity.btnSubscribeAction.setBackground(activity.getDrawable(R.drawable.radius_gradient_11));
                    activity.btnSubscribeAction.setText(activity.getString(R.string.cancel_subscribe));
                    activity.txtSubscribeActionInfo.setText(Html.fromHtml(activity.getString(R.string.next_subscribe_at_high_light, info.getContinue_at())));
                } else
                if(info.isIs_subscription() && !info.isIs_continue())
                {
                    activity.btnSubscribeAction.setBackground(activity.getDrawable(R.drawable.radius_gradient_9));
                    activity.btnSubscribeAction.setText(activity.getString(R.string.resume_subscribe));
                    activity.txtSubscribeActionInfo.setText(Html.fromHtml(activity.getString(R.string.cancel_subscribe_at_high_light, info.getExpired_at())));
                } else
                {
                    if(info.isIs_allow_subscript())
                    {
                        activity.btnSubscribeAction.setBackground(activity.getDrawable(R.drawable.radius_gradient_9));
                        activity.btnSubscribeAction.setEnabled(true);
                    } else
                    {
                        activity.btnSubscribeAction.setBackground(activity.getDrawable(R.drawable.radius_gradient_11));
                        activity.btnSubscribeAction.setEnabled(false);
                    }
                    activity.btnSubscribeAction.setText(activity.getString(R.string.i_want_subscribe));
                    activity.txtSubscribeActionInfo.setText(Html.fromHtml(activity.getString(R.string.pay_jo_star_per_month, info.getPoint())));
                }
                // tagIconAdapter is updated in every non-2001 success case, after whichever button
                // branch ran.
                activity.tagIconAdapter.updateSelections(info);
            }
    }
}
