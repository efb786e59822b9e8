/*
 * Serves several buttons of the personal profile edit screen through one listener, whose mode
 * picks the action. Confirm checks the inputs in a fixed order and stops at the first failure with
 * an error dialog. When every check passes, it copies the text fields into the activity's
 * registerBean, builds a MemberUpdateBody from that bean and the stored member memo, and sends the
 * member update request, whose result goes to AgreedCallConsumer. The other modes open the weight,
 * relation or country picker, and their callbacks write back into the same activity state.
 */
package com.fenvador.ecapp.activity;

import android.text.TextUtils;
import android.view.View;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.body.MemberUpdateBody;
import com.fenvador.ecapp.api.data.MemberMemo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;
import unnamed.CountrySelector;
import unnamed.RegisterBean;
import unnamed.RegisterUtils;

public final class ProfileEditClickListener implements View.OnClickListener {
    // The mode refers to the click operation:
    // 0 is confirm, 1 is weight, 2 is relation and any other value is country.
    public final int mode;
    /**
     * The screen whose views, registerBean, option map and country selector every mode reads or
     * changes.
     */
    public final PersonalProfileEditActivity activity;

    // Select one click operation listener.
    public ProfileEditClickListener(PersonalProfileEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Check the user input.
                if (TextUtils.isEmpty(activity.editName.getText().toString())) {
                    // The name is checked first, so when several fields are missing only the name
                    // error is shown.
                    activity.showErrorDialog(R.string.register_name_hint);
                    return;
                }

                // Show hint when birthday is empty.
                if (TextUtils.isEmpty(activity.registerBean.getBirthday())) {
                    activity.showErrorDialog(R.string.register_birthday_choose);
                    return;
                }

                // Validate heightText.
                String heightText = activity.editHeight.getText().toString();

                if (TextUtils.isEmpty(heightText)) {
                    activity.showErrorDialog(R.string.register_tall_hint);
                    return;
                } else if (heightText.length() != 3) {
                    // Exactly three characters are required: 170 passes, while 99 or 1700 show the
                    // format error; the characters themselves are not checked here.
                    activity.showErrorDialog(R.string.register_tall_format_error);
                    return;
                }

                if (TextUtils.isEmpty(activity.registerBean.getBodyStyle())) {
                    activity.showErrorDialog(R.string.register_weight_hint);
                    return;
                }

                if (TextUtils.isEmpty(activity.registerBean.getEducation())) {
                    activity.showErrorDialog(R.string.register_edu_hint);
                    return;
                }

                if (TextUtils.isEmpty(activity.registerBean.getLiveArea())) {
                    activity.showErrorDialog(R.string.register_location_hint);
                    return;
                }

                // Validate the found relation.
                ArrayList relations = activity.
                        registerBean.getFoundRelations();

                // Between one and three relations are accepted; an empty list and a list of four
                // or more each show their own message.
                if (relations.size() == 0) {
                    activity.showErrorDialog(R.string.register_relation_non_choose_error);
                    return;
                } else if (relations.size() > 3) {
                    activity.showErrorDialog(R.string.register_relation_over_error);
                    return;
                }

                // Prepare the parameters and send the request.
                activity.registerBean.setHeight(activity.editHeight.getText().toString());
                // Text fields are copied into the bean only after every check passes, so a failed
                // confirm leaves the bean's name, height and texts as they were.
                activity.registerBean.setName(activity.editName.getText().toString());
                activity.registerBean.setCoolThing(activity.editCoolthing.getText().toString());
                activity.registerBean.setDescription(activity.editDescription.getText().toString());

                activity.setLoadingVisible(true);
                MemberUpdateBody body = new MemberUpdateBody();
                RegisterBean bean = activity.registerBean;

                // An answer of -1 means the question was left unanswered, and its field is
                // skipped; otherwise the answer index picks a string resource by name, for example
                // question 1 with answer 2 reads register_question_answer_1_2.
                if (bean.getQuestionAnswer1() != -1) {
                    body.setWeekend_walk(ActivityNavigator.getStringByName(activity,
                            "register_question_answer_" + 1 + "_"
                                    + bean.getQuestionAnswer1()));
                }

                if (bean.getQuestionAnswer2() != -1) {
                    body.setLike_pet(ActivityNavigator.getStringByName(activity,
                            "register_question_answer_" + 2 + "_"
                                    + bean.getQuestionAnswer2()));
                }

                if (bean.getQuestionAnswer3() != -1) {
                    body.setWith_mode(ActivityNavigator.getStringByName(activity,
                            "register_question_answer_" + 3 + "_"
                                    + bean.getQuestionAnswer3()));
                }

                if (bean.getQuestionAnswer4() != -1) {
                    body.setWish_sport(ActivityNavigator.getStringByName(activity,
                            "register_question_answer_" + 4 + "_"
                                    + bean.getQuestionAnswer4()));
                }

                if (bean.getQuestionAnswer5() != -1) {
                    body.setLove_sex(ActivityNavigator.getStringByName(activity,
                            "register_question_answer_" + 5 + "_"
                                    + bean.getQuestionAnswer5()));
                }

                if (bean.getQuestionAnswer6() != -1) {
                    body.setChoose_rest(ActivityNavigator.getStringByName(activity,
                            "register_question_answer_" + 6 + "_"
                                    + bean.getQuestionAnswer6()));
                }

                if (bean.getQuestionAnswer7() != -1) {
                    body.setMan_paid(ActivityNavigator.getStringByName(activity,
                            "register_question_answer_" + 7 + "_"
                                    + bean.getQuestionAnswer7()));
                }

                // The remaining fields come straight from registerBean, including the email,
                // password and gender values it holds.
                body.setMember_name(bean.getName());
                body.setMember_email(bean.getEmail());
                body.setPassword(bean.getPassword());
                body.setMember_male(bean.getMale());
                body.setBirthday(bean.getBirthday());
                body.setMember_height(bean.getHeight());
                body.setMember_body_style(bean.getBodyStyle());
                body.setMember_education(bean.getEducation());
                body.setMember_live_area(bean.getLiveArea());
                // Relations and trip countries are lists in the bean, and RegisterUtils joins each
                // into a single request value.
                body.setMember_found_relation(RegisterUtils.joinRelations(
                        bean.getFoundRelations()));
                body.setMember_trip_country(RegisterUtils.joinCountries(
                        bean.getTripCountries()));
                body.setMember_hot_memo(bean.getHotMemo());
                body.setMember_memo(bean.getMemo());
                body.setIs_europe(0);

                // Copy the old member memo.
                MemberMemo memo = activity.member.getMember_memo();
                body.setWeekend_walk(memo.getWeekend_walk());
                body.setLike_pet(memo.getLike_pet());
                body.setWith_mode(memo.getWith_mode());
                body.setWish_sport(memo.getWish_sport());
                body.setLove_sex(memo.getLove_sex());
                body.setChoose_rest(memo.getChoose_rest());
                body.setMan_paid(memo.getMan_paid());

                // The request carries the authorize value and member token from AppPreferences,
                // runs on the IO scheduler and delivers its result on the main thread, where
                // AgreedCallConsumer may touch views.
                Disposable disposable = ApiService.getInstance().getApi().memberUpdate(
                        AppPreferences.getInstance(activity).getAuthorize(),
                        AppPreferences.getInstance(activity).getMemberToken(),
                        body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AgreedCallConsumer(activity, 8));
                // Kept in the activity's mDisposables, so the subscription is held with the
                // activity's other pending requests.
                activity.mDisposables.add(disposable);

                return;
            }
            case 1: {
                // Opens the weight picker over registerBean; WeightSelectCallback receives the
                // chosen value.
                RegisterUtils.showWeightPicker(activity, activity.registerBean,
                        new WeightSelectCallback(activity));
                return;
            }
            case 2: {
                // Register options are loaded into beanMap only on the first relation click and
                // reused afterwards.
                if (activity.beanMap.isEmpty()) {
                    RegisterUtils.loadRegisterOptions(activity, activity.beanMap);
                }

                RegisterUtils.showRelationPicker(activity, activity.registerBean,
                        new PersonalProfileRelationSelectListener(activity));
                return;
            }
            default: {
                // The country selector is built and given its callback only once, then reused;
                // each click refreshes its selection from countryBeans before showing it.
                if (activity.countrySelectController == null) {
                    activity.countrySelectController = new CountrySelector(activity);
                    activity.countrySelectController.setCallback(new CountrySelectCallback(activity));
                }

                activity.countrySelectController.updateSelection(activity.countryBeans);
                activity.countrySelectController.show();
            }
        }
    }
}
