/*
 * Copies a registration form into an API request body. Question answers are stored as indices and
 * turned into text by building a string-resource name from the question number and the chosen
 * index, then looking that name up. The other profile fields are copied straight across. The
 * relationship and country lists are each joined into one string by DisplayDataUtil.
 */
package com.fenvador.ecapp.utils;

import android.content.Context;

import com.fenvador.ecapp.api.body.RegisterBody;
import com.fenvador.ecapp.model.bean.RegisterBean;

public class ApiMapping {

    /**
     * Generic over the body type, so the caller gets back the same concrete RegisterBody subclass
     * it passed in, mutated in place.
     */
    public static <T extends RegisterBody> T setRegisterToRequestBody(Context context, RegisterBean registerBean, T mRequestBody) {
        // -1 marks an unanswered question, and its setter is skipped, leaving whatever the body
        // already held. Answer index 2 to question 1 looks up register_question_answer_1_2.
        if (registerBean.getAnswer1() != -1) {
            mRequestBody.setWeekend_walk(Util.getStringResourceByName(context, "register_question_answer_1_" + registerBean.getAnswer1()));
        }
        if (registerBean.getAnswer2() != -1) {
            mRequestBody.setLike_pet(Util.getStringResourceByName(context, "register_question_answer_2_" + registerBean.getAnswer2()));
        }
        if (registerBean.getAnswer3() != -1) {
            mRequestBody.setWith_mode(Util.getStringResourceByName(context, "register_question_answer_3_" + registerBean.getAnswer3()));
        }
        if (registerBean.getAnswer4() != -1) {
            mRequestBody.setWish_sport(Util.getStringResourceByName(context, "register_question_answer_4_" + registerBean.getAnswer4()));
        }
        if (registerBean.getAnswer5() != -1) {
            mRequestBody.setLove_sex(Util.getStringResourceByName(context, "register_question_answer_5_" + registerBean.getAnswer5()));
        }
        if (registerBean.getAnswer6() != -1) {
            mRequestBody.setChoose_rest(Util.getStringResourceByName(context, "register_question_answer_6_" + registerBean.getAnswer6()));
        }
        if (registerBean.getAnswer7() != -1) {
            mRequestBody.setMan_paid(Util.getStringResourceByName(context, "register_question_answer_7_" + registerBean.getAnswer7()));
        }
        mRequestBody.setMember_name(registerBean.getName());
        mRequestBody.setMember_email(registerBean.getEmail());
        mRequestBody.setPassword(registerBean.getPassword());
        mRequestBody.setMember_male(registerBean.getGender());
        mRequestBody.setBirthday(registerBean.getBirthday());
        mRequestBody.setMember_height(registerBean.getHeight());
        mRequestBody.setMember_body_style(registerBean.getWeight());
        mRequestBody.setMember_education(registerBean.getEdu());
        mRequestBody.setMember_live_area(registerBean.getCity());
        // Relationship names are joined with a middle dot, and a null list becomes an empty
        // string.
        mRequestBody.setMember_found_relation(DisplayDataUtil.getRelationShipText(registerBean.getRelationShips()));
        mRequestBody.setMember_trip_country(DisplayDataUtil.getCountryText(registerBean.getCountryBeans()));
        mRequestBody.setMember_hot_memo(registerBean.getCoolThing());
        mRequestBody.setMember_memo(registerBean.getIntroduce());
        // is_europe is set to 0 on every call, whatever the form holds.
        mRequestBody.setIs_europe(0);
        return mRequestBody;
    }


}
