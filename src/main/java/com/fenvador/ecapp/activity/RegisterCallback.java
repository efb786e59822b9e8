/*
 * Handles two replies for the first registration step: mode 0 is the phone check and any other
 * mode is the verification code request. Each path hides the loading indicator and goes on only
 * when handleRequestError returns true. A passed phone check serializes the register bean to JSON
 * and opens RegisterStep2Activity. A sent code stores the verification id and locks the code
 * button.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.result.BaseResult;
import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.GetMailVerifyCodeResult;

import io.reactivex.functions.BiConsumer;

import unnamed.ActivityNavigator;

public final class RegisterCallback implements BiConsumer{
    public final int mode;

    public final RegisterStep1And1Activity activity;

    public RegisterCallback(RegisterStep1And1Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object result, Object throwable){
        switch (mode){
            default: onVerifyCodeResult((GetMailVerifyCodeResult)result, (Throwable)throwable); break;
            case 0: onPhoneCheckResult((EmptyDataResult)result, (Throwable)throwable); break;
        }
    }

    private void onPhoneCheckResult(BaseResult result, Throwable throwable){
        int i = RegisterStep1And1Activity.DEFAULT_FLAG;
        activity.setLoadingVisible(false);
        if(activity.handleRequestError(throwable, result))
        {
            // Code "4007" shows the server's message and stays on this screen. Code "0000"
            // proceeds only if validatePhone also passes on the current input. Any other code does
            // nothing.
            if("4007".equals(result.getCode()))
                activity.showMessage(result.getMessage());
            else
            if("0000".equals(result.getCode()) && activity.validatePhone())
            {
                // The phone is read from the field when the reply arrives, so its text at that
                // moment is what goes to step 2.
                activity.registerBean.setPhone(activity.editPhone.getText().toString());
                Bundle bundle = new Bundle();
                bundle.putString("register_bean", (new Gson()).toJson(activity.registerBean));
                ActivityNavigator.startActivity(activity, RegisterStep2Activity.class, bundle);
                return;
            }
        }
    }

    private void onVerifyCodeResult(GetMailVerifyCodeResult getMailVerifyCodeResult, Throwable throwable){
        int i = RegisterStep1And1Activity.DEFAULT_FLAG;
        activity.setLoadingVisible(false);
        if(activity.handleRequestError(throwable, getMailVerifyCodeResult))
            if(getMailVerifyCodeResult.getCode().equals("5012"))
            {
                // Code "5012" disables the button and shows the limit text without starting the
                // timer.
                activity.btnGetVerificationCode.setEnabled(false);
                activity.btnGetVerificationCode.setTextColor(activity.getColor(R.color.light_gray));
                activity.btnGetVerificationCode.setBackground(activity.getDrawable(R.drawable.radius_purple_30));
                activity.btnGetVerificationCode.setText(R.string.verify_count_limit);
            } else
            {
                // Any other code stores the verification id, shows the sent notice, and disables
                // the button before starting activity.timer.
                activity.verificationID = getMailVerifyCodeResult.getData().getVerification_id();
                activity.showErrorDialog(R.string.have_send_verify_code);
                activity.btnGetVerificationCode.setEnabled(false);
                activity.btnGetVerificationCode.setTextColor(activity.getColor(R.color.light_gray));
                activity.btnGetVerificationCode.setBackground(activity.getDrawable(R.drawable.radius_purple_30));
                activity.timer.start();
            }
    }
}
