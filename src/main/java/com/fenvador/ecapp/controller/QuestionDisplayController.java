/*
 * Shows a read-only view of a member's answers to seven registration questions, together with a
 * completion percentage. The constructor finds one TextView per answer option. For each question
 * it then compares the member's stored answer with each option's string resource and restyles the
 * first match through updateTextview. All data is applied in the constructor.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fenvador.ecapp.R;
import com.fenvador.ecapp.api.data.MemberMemo;

public class QuestionDisplayController extends BaseController {

    /**
     * Shows the percentage passed to the constructor, followed by a percent sign.
     */
    TextView txtPercent;
    TextView txtQ1A1,txtQ1A2,txtQ1A3;
    TextView txtQ2A1,txtQ2A2,txtQ2A3;
    TextView txtQ3A1,txtQ3A2,txtQ3A3;
    TextView txtQ4A1,txtQ4A2,txtQ4A3;
    TextView txtQ5A1,txtQ5A2,txtQ5A3,txtQ5A4;
    TextView txtQ6A1,txtQ6A2,txtQ6A3;
    TextView txtQ7A1,txtQ7A2,txtQ7A3;

    /**
     * Background drawable given to a chosen option; options that are not chosen keep the layout's
     * own styling.
     */
    int SELECT_BACKGROUND = R.drawable.radius_circle_line_white_less20;


    TextView[] q1Group;
    TextView[] q2Group;
    TextView[] q3Group;
    TextView[] q4Group;
    TextView[] q5Group;
    TextView[] q6Group;
    TextView[] q7Group;

    /**
     * memberMemo may be null; percent is only displayed and never checked.
     */
    public QuestionDisplayController(Activity activity, MemberMemo memberMemo,int percent){
        super(activity);

        // The close button only dismisses; this dialog has no confirm action.
        View btnClose = mView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        txtPercent = mView.findViewById(R.id.textView6);
        // The int is concatenated as-is, so 75 shows as "75%" and values outside 0 to 100 are
        // shown unchanged.
        txtPercent.setText(percent + "%");
        //第1題 郊遊選項

        txtQ1A1 = mView.findViewById(R.id.txt_q1_a1);
        txtQ1A2 = mView.findViewById(R.id.txt_q1_a2);
        txtQ1A3 = mView.findViewById(R.id.txt_q1_a3);


        //第2題 寵物選項
        txtQ2A1 = mView.findViewById(R.id.txt_q2_a1);
        txtQ2A2 = mView.findViewById(R.id.txt_q2_a2);
        txtQ2A3 = mView.findViewById(R.id.txt_q2_a3);


        //第3題 交通工具選項
        txtQ3A1 = mView.findViewById(R.id.txt_q3_a1);
        txtQ3A2 = mView.findViewById(R.id.txt_q3_a2);
        txtQ3A3 = mView.findViewById(R.id.txt_q3_a3);


        //第4題 運動選項
        txtQ4A1 = mView.findViewById(R.id.txt_q4_a1);
        txtQ4A2 = mView.findViewById(R.id.txt_q4_a2);
        txtQ4A3 = mView.findViewById(R.id.txt_q4_a3);


        //第5題 愛情選項
        txtQ5A1 = mView.findViewById(R.id.txt_q5_a1);
        txtQ5A2 = mView.findViewById(R.id.txt_q5_a2);
        txtQ5A3 = mView.findViewById(R.id.txt_q5_a3);
        // Question 5 is the only one with a fourth option, so it has four views here and four
        // branches below.
        txtQ5A4 = mView.findViewById(R.id.txt_q5_a4);


        //第6題 約會選項
        txtQ6A1 = mView.findViewById(R.id.txt_q6_a1);
        txtQ6A2 = mView.findViewById(R.id.txt_q6_a2);
        txtQ6A3 = mView.findViewById(R.id.txt_q6_a3);



        //第7題 金錢選項
        txtQ7A1 = mView.findViewById(R.id.txt_q7_a1);
        txtQ7A2 = mView.findViewById(R.id.txt_q7_a2);
        txtQ7A3 = mView.findViewById(R.id.txt_q7_a3);


        // With no memo, every option keeps its default look and only the percentage is set. Below,
        // each question is an else-if chain that calls equals on the resource string with the
        // stored answer as argument. A null answer therefore matches nothing, and at most one
        // option per question is highlighted. The stored answer must equal the option text from
        // the current string resources exactly. Any other value, such as text in another language
        // or with extra spaces, leaves that question unmarked.
        if(memberMemo==null){
            return;
        }

        //第1題 郊遊選項
        if(activity.getString(R.string.register_question_answer_1_1).equals(memberMemo.getWeekend_walk())){
            updateTextview(txtQ1A1);
        }else if(activity.getString(R.string.register_question_answer_1_2).equals(memberMemo.getWeekend_walk())){
            updateTextview(txtQ1A2);
        }else if(activity.getString(R.string.register_question_answer_1_3).equals(memberMemo.getWeekend_walk())){
            updateTextview(txtQ1A3);
        }
        //第2題 寵物選項
        if(activity.getString(R.string.register_question_answer_2_1).equals(memberMemo.getLike_pet())){
            updateTextview(txtQ2A1);
        }else if(activity.getString(R.string.register_question_answer_2_2).equals(memberMemo.getLike_pet())){
            updateTextview(txtQ2A2);

        }else if(activity.getString(R.string.register_question_answer_2_3).equals(memberMemo.getLike_pet())){
            updateTextview(txtQ2A3);
        }
        //第3題 交通工具選項
        if(activity.getString(R.string.register_question_answer_3_1).equals(memberMemo.getWith_mode())){
            updateTextview(txtQ3A1);

        }else if(activity.getString(R.string.register_question_answer_3_2).equals(memberMemo.getWith_mode())){
            updateTextview(txtQ3A2);

        }else if(activity.getString(R.string.register_question_answer_3_3).equals(memberMemo.getWith_mode())){
            updateTextview(txtQ3A3);

        }
        //第4題 運動選項
        if(activity.getString(R.string.register_question_answer_4_1).equals(memberMemo.getWish_sport())){
            updateTextview(txtQ4A1);

        }else if(activity.getString(R.string.register_question_answer_4_2).equals(memberMemo.getWish_sport())){
            updateTextview(txtQ4A2);

        }else if(activity.getString(R.string.register_question_answer_4_3).equals(memberMemo.getWish_sport())){
            updateTextview(txtQ4A3);

        }
        //第5題 愛情選項
        if(activity.getString(R.string.register_question_answer_5_1).equals(memberMemo.getLove_sex())){
            updateTextview(txtQ5A1);

        }else if(activity.getString(R.string.register_question_answer_5_2).equals(memberMemo.getLove_sex())){
            updateTextview(txtQ5A2);

        }else if(activity.getString(R.string.register_question_answer_5_3).equals(memberMemo.getLove_sex())){
            updateTextview(txtQ5A3);

        }else if(activity.getString(R.string.register_question_answer_5_4).equals(memberMemo.getLove_sex())){
            updateTextview(txtQ5A4);

        }
        //第6題 約會選項
        if(activity.getString(R.string.register_question_answer_6_1).equals(memberMemo.getChoose_rest())){
            updateTextview(txtQ6A1);

        }else if(activity.getString(R.string.register_question_answer_6_2).equals(memberMemo.getChoose_rest())){
            updateTextview(txtQ6A2);

        }else if(activity.getString(R.string.register_question_answer_6_3).equals(memberMemo.getChoose_rest())){
            updateTextview(txtQ6A3);

        }
        //第7題 金錢選項
        if(activity.getString(R.string.register_question_answer_7_1).equals(memberMemo.getMan_paid())){
            updateTextview(txtQ7A1);

        }else if(activity.getString(R.string.register_question_answer_7_2).equals(memberMemo.getMan_paid())){
            updateTextview(txtQ7A2);

        }else if(activity.getString(R.string.register_question_answer_7_3).equals(memberMemo.getMan_paid())){
            updateTextview(txtQ7A3);

        }

    }

    /**
     * Marks one option as chosen by swapping its background and turning its text white. It never
     * clears an earlier choice; here it runs at most once per question on freshly inflated views.
     */
    private void updateTextview(TextView selectTextView){
        selectTextView.setBackgroundResource(SELECT_BACKGROUND);
        selectTextView.setTextColor(Color.WHITE);
    }

    @Override
    public int getContentLayout() {
        // The layout must contain btn_close, textView6 and every txt_q*_a* id looked up in the
        // constructor.
        return R.layout.layout_questions_display;
    }
}
