/*
 * Receives the results of three request kinds for the recommendation screen, selected by
 * resultType. 0 is the daily list, 1 is adding a favorite, and any other value a request returning
 * empty data. Each branch first hides loading and then goes on only when handleRequestError
 * returns true.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.AddFavoriteResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.JoDailyResult;

import io.reactivex.functions.BiConsumer;

import unnamed.RecommandDismissListener;

public final class RecommandResultConsumer implements BiConsumer {

    public final RecommandActivity activity;

    public final int resultType;

    public RecommandResultConsumer(RecommandActivity activity, int resultType) {
        this.resultType = resultType;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o, Object t) {
        final RecommandActivity activity = this.activity;
        switch (this.resultType) {
            case 0:
                JoDailyResult result = JoDailyResult.class.cast(o);
                Throwable throwable = Throwable.class.cast(t);
                activity.setLoadingVisible(false);
                if (activity.handleRequestError(throwable, result)) {
                    // A response that passes the error check but carries no data shows the error
                    // dialog with RecommandDismissListener instead of adding cards.
                    if (result.getData() == null) {
                        activity.showConfirmDialog(activity.getString(R.string.error_text), new RecommandDismissListener(activity));
                    } else {
                        if (result.getData().getIs_join_member() != null) {
                            // Join members are flagged with setJoType(true) and appended before
                            // the common members, so they come first among the new cards. For
                            // example, two join members and three common ones on an empty list
                            // give five cards, with the join ones at indexes 0 and 1.
                            for (Member joMember : result.getData().getIs_join_member()) {
                                joMember.setJoType(true);
                                activity.userBeans.add(joMember);
                            }
                        }
                        activity.userBeans.addAll(result.getData().getCommon_member());
                        activity.showCurrentCard();
                    }
                }
                break;
            case 1:
                AddFavoriteResult result2 = AddFavoriteResult.class.cast(o);
                Throwable throwable2 = Throwable.class.cast(t);
                activity.setLoadingVisible(false);
                // After a favorite is added, the displayed card is removed and the next one shown.
                // The size check keeps remove from running on an empty list.
                if (activity.handleRequestError(throwable2, result2) && activity.userBeans.size() != 0) {
                    activity.userBeans.remove(activity.DISPLAY_INDEX);
                    activity.showCurrentCard();
                }
                break;
            default:
                EmptyDataResult result3 = EmptyDataResult.class.cast(o);
                Throwable throwable3 = Throwable.class.cast(t);
                activity.setLoadingVisible(false);
                if (activity.handleRequestError(throwable3, result3)) {
                    // The leave text is cleared before the success popup is shown.
                    activity.joSuccessController.clearLeaveText();
                    activity.joSuccessController.show();
                }
                break;
        }
    }
}
