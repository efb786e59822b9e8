/*
 * Completes JoActivity requests. Case 0 handles redeeming an appointment code; any other index
 * appends a page of join members. Both branches hide the loading indicator and go through
 * handleRequestError.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.result.ExchangeDateCodeResult;
import com.fenvador.ecapp.api.result.JoMemberList;

import io.reactivex.functions.BiConsumer;

import unnamed.ChatBonusDialog;
import unnamed.JoBonusDialogCallback;

public final class JoActivityResultHandler implements BiConsumer {
    public final int caseIndex;

    public final JoActivity activity;

    public JoActivityResultHandler(JoActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void accept(Object response, Object error) {
        JoActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                ExchangeDateCodeResult exchangeDateCodeResult = (ExchangeDateCodeResult) response;
                Throwable throwable = (Throwable) error;
                int n = JoActivity.DEFAULT_ZERO;
                activity.setLoadingVisible(false);
                // On failure, code 5022 shows the server message and disables the redeem button.
                // The result is null-checked first because the error path may supply no result.
                if (!activity.handleRequestError(throwable, exchangeDateCodeResult)) {
                    if (exchangeDateCodeResult != null && exchangeDateCodeResult.getCode().equals("5022")) {
                        activity.showMessage(exchangeDateCodeResult.getMessage());
                        activity.btnAppointmentCode.setEnabled(false);
                    }
                    return;
                }

                // The code field is cleared only after a successful redemption.
                activity.edtAppointmentCode.setText("");
                // With no data the bonus shown is 0; otherwise the dialog text shows the server's
                // join_bonus.
                int joinBonus = exchangeDateCodeResult.getData() != null ? exchangeDateCodeResult.getData().getJoin_bonus() : 0;

                ChatBonusDialog dialog = new ChatBonusDialog(activity);

                dialog.setTitleAndContent(activity.getString(R.string.meetup_bonus_received, Integer.valueOf(joinBonus)), activity.getString(R.string.meetup_bonus_tips));
                dialog.allowDismissFromOutside();
                dialog.setCallback(new JoBonusDialogCallback(activity));
                dialog.show();
                // The join info is reloaded after the dialog opens, so the screen picks up the
                // redeemed code.
                activity.loadJoinInfo();
                return;
            }
            default: {
                JoMemberList joMemberList = (JoMemberList) response;
                Throwable throwable = (Throwable) error;
                int n = JoActivity.DEFAULT_ZERO;
                activity.setLoadingVisible(false);
                if (activity.handleRequestError(throwable, joMemberList)) {
                    if (joMemberList.getData() == null) {
                        activity.showErrorDialog(R.string.error_text);
                        return;
                    }

                    // Same end-of-list test as the block list. With limit "10", 4 items give true
                    // and 10 items give false.
                    boolean bl = String.valueOf(joMemberList.getData().size()).equals(joMemberList.getLimit()) ^ true;
                    activity.scrollBottomUtil.setIsBeenBottom(bl);
                    ++activity.page;
                    activity.joins.addAll(joMemberList.getData());
                    activity.joAdapter.notifyDataSetChanged();
                    // Popups arrive in the same response as the page and are shown after the list
                    // updates.
                    activity.showPopups(joMemberList.getPopup());
                    return;
                }
                return;
            }

        }
    }
}
