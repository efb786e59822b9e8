/*
 * Lets the signed-in member edit their answers to seven questions, reusing the question screen
 * inherited from RegisterStep3Activity. onCreate fills a RegisterBody from the memo in the cached
 * member info, then restores each saved answer by clicking the matching option view. setAnswer
 * writes the chosen option's text back into the body. Answers are saved and compared as the string
 * resource named register_question_answer_<q>_<type>, so saving and restoring must use the same
 * lookup. The header action sends the whole body to updateMemberMemo, and back asks for
 * confirmation before leaving.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.RegisterBody;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.MemberMemo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.LeaveConfirmListener;

public class PersonalQaEditActivity extends RegisterStep3Activity {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Starts from the saved memo and is overwritten per question by setAnswer, so a question the
     * user does not touch is sent back with its saved value.
     */
    RegisterBody body = new RegisterBody();
    Member member;

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.apply();

    }

    @Override
    public final void setupBackButton() {
        super.setupBackButton();
        setPageTitle(R.string.header_title_qa);

        findViewById(R.id.stepView).setVisibility(View.GONE);
        findViewById(R.id.btn_next).setVisibility(View.GONE);

        findViewById(R.id.btn_back).setOnClickListener(this);
        TextView txtOK = (TextView) findViewById(R.id.txt_header_action);
        txtOK.setOnClickListener(this);
        txtOK.setText(R.string.header_action_complete);
    }

    @Override
    public final void setAnswer(final int q, final int type) {

        // q picks the body field (1 to 7); any other q is ignored. For example, q=2 and type=1
        // store the text of register_question_answer_2_1 as like_pet.
        switch (q) {
            case 1:
                body.setWeekend_walk(ActivityNavigator.getStringByName(this, "register_question_answer_" + q + "_" + type));
                break;
            case 2:
                body.setLike_pet(ActivityNavigator.getStringByName(this, "register_question_answer_" + q + "_" + type));
                break;
            case 3:
                body.setWith_mode(ActivityNavigator.getStringByName(this, "register_question_answer_" + q + "_" + type));
                break;
            case 4:
                body.setWish_sport(ActivityNavigator.getStringByName(this, "register_question_answer_" + q + "_" + type));
                break;
            case 5:
                body.setLove_sex(ActivityNavigator.getStringByName(this, "register_question_answer_" + q + "_" + type));
                break;
            case 6:
                body.setChoose_rest(ActivityNavigator.getStringByName(this, "register_question_answer_" + q + "_" + type));
                break;
            case 7:
                body.setMan_paid(ActivityNavigator.getStringByName(this, "register_question_answer_" + q + "_" + type));
                break;

        }

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_back:
                // Back never leaves on its own here; the dialog's LeaveConfirmListener decides.
                // Nothing is saved unless the header action is tapped.
                showAlertDialog(false, "", getString(R.string.if_you_do_not_click_done_it_will_not_be_saved), getString(R.string.continue_editing), getString(R.string.confirm_leave), false, new LeaveConfirmListener(this));
                break;
            case R.id.txt_header_action:
                setLoadingVisible(true);
                // Sends the full body, not only the changed answers. The subscription is added to
                // mDisposables with the activity's other requests.
                Disposable rxReq = ApiService.getInstance()
                        .getApi()
                        .updateMemberMemo(
                                AppPreferences.getInstance(this).getAuthorize(),
                                AppPreferences.getInstance(this).getMemberToken(), body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ApiResultHandler(this, 5));
                mDisposables.add(rxReq);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The member info must already be stored in AppPreferences, because getMember_memo is
        // called on it directly.
        member = AppPreferences.getInstance(this).getMemberInfo();
        MemberMemo memo =  member.getMember_memo();
        if(memo!=null){
             body.setWeekend_walk(memo.getWeekend_walk());
             body.setLike_pet(memo.getLike_pet());
             body.setWith_mode(memo.getWith_mode());
             body.setWish_sport(memo.getWish_sport());
             body.setLove_sex(memo.getLove_sex());
             body.setChoose_rest(memo.getChoose_rest());
             body.setMan_paid(memo.getMan_paid());

        }
        // These rely on the inherited q1Group to q7Group arrays being built by super.onCreate
        // above. An empty answer leaves that question unselected.
        selectAnswerOption(q1Group, 1, body.getWeekend_walk());
        selectAnswerOption(q2Group, 2, body.getLike_pet());
        selectAnswerOption(q3Group, 3, body.getWith_mode());
        selectAnswerOption(q4Group, 4, body.getWish_sport());
        selectAnswerOption(q5Group, 5, body.getLove_sex());
        selectAnswerOption(q6Group, 6, body.getChoose_rest());
        selectAnswerOption(q7Group, 7, body.getMan_paid());

    }

    // Question 5 has four options, the others three
    public final void selectAnswerOption(TextView[] answerGroup, int q, String answerId) {

        // Compares against the option texts in order: option 1 or 2 clicks index 0 or 1. For a q
        // other than 5, any other non-empty text clicks index 2 without checking it. For q=5,
        // option 3 clicks index 2 and anything else clicks index 3; for example, the text of
        // register_question_answer_5_4 clicks answerGroup[3].
        if (TextUtils.isEmpty(answerId)) return;
        if (answerId.equals(ActivityNavigator.getStringByName(this, "register_question_answer_" + q + "_1"))) {
            answerGroup[0].performClick();
        } else if (answerId.equals(ActivityNavigator.getStringByName(this, "register_question_answer_" + q + "_2"))) {
            answerGroup[1].performClick();
        } else if (q != 5) {
            answerGroup[2].performClick();
        } else if (answerId.equals(ActivityNavigator.getStringByName(this, "register_question_answer_" + q + "_3"))) {
            answerGroup[2].performClick();
        } else {
            answerGroup[3].performClick();
        }
    }

}
