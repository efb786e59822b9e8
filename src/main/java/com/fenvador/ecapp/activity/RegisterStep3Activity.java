/*
 * Runs a seven-question questionnaire during registration and forwards the answers. The bean
 * arrives as JSON, answers are written into it through setAnswer, and the next button sends it on
 * to RegisterStep4Activity once every question has a value. Looking up views, tagging them,
 * grouping them and wiring listeners all happen in the overridden setupBackButton, which onCreate
 * calls after setContentView. Each answer view gets a RegisterStep3ClickListener holding the
 * activity, that view's question group and the view itself, while the activity handles only the
 * next button.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvador.appv2.R;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.RegisterBean;

public class RegisterStep3Activity extends BaseActivity {

    Button btnNext;

    /**
     * One view per answer. Questions 1 to 4, 6 and 7 have three answers and question 5 has four,
     * 22 views in all.
     */
    protected TextView txtQ1A1;

    protected TextView txtQ1A2;

    protected TextView txtQ1A3;

    protected TextView txtQ2A1;

    protected TextView txtQ2A2;

    protected TextView txtQ2A3;

    protected TextView txtQ3A1;

    protected TextView txtQ3A2;

    protected TextView txtQ3A3;

    protected TextView txtQ4A1;

    protected TextView txtQ4A2;

    protected TextView txtQ4A3;

    protected TextView txtQ5A1;

    protected TextView txtQ5A2;

    protected TextView txtQ5A3;

    protected TextView txtQ5A4;

    protected TextView txtQ6A1;

    protected TextView txtQ6A2;

    protected TextView txtQ6A3;

    protected TextView txtQ7A1;

    protected TextView txtQ7A2;

    protected TextView txtQ7A3;

    /**
     * Holds the answers of one question in answer order; the same array is shared by every
     * listener of that question.
     */
    protected TextView[] q1Group;

    protected TextView[] q2Group;

    protected TextView[] q3Group;

    protected TextView[] q4Group;

    protected TextView[] q5Group;

    protected TextView[] q6Group;

    protected TextView[] q7Group;

    int SELECT_BACKGROUND = R.drawable.radius_circle_line_white_less20;


    RegisterBean registerBean;

    @Override
    public void configureActivity(ActivityComponent activityComponent) {
        activityComponent.showHeader();
        activityComponent.showBackButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gson gson = new Gson();
        // The launch extras must hold "register_bean". The answers are written into this same
        // instance and sent on.
        String registerBeanJson = getIntent().getExtras().getString("register_bean");
        registerBean = gson.fromJson(registerBeanJson, RegisterBean.class);
        setContentView(R.layout.layout_register_step3);
        // Must follow setContentView, because the override below calls findViewById for every view
        // and would get null on an empty content view.
        this.setupBackButton();
    }

    /**
     * Besides the base back-button setup, this does all view binding for the screen. Calling it
     * before setContentView leaves every field null, and the tag and listener lines then throw.
     */
    @Override
    public void setupBackButton() {
        super.setupBackButton();
        setPageTitle(R.string.header_title_register);

        btnNext = findViewById(R.id.btn_next);

        txtQ1A1 = findViewById(R.id.txt_q1_a1);
        txtQ1A2 = findViewById(R.id.txt_q1_a2);
        txtQ1A3 = findViewById(R.id.txt_q1_a3);

        txtQ2A1 = findViewById(R.id.txt_q2_a1);
        txtQ2A2 = findViewById(R.id.txt_q2_a2);
        txtQ2A3 = findViewById(R.id.txt_q2_a3);

        txtQ3A1 = findViewById(R.id.txt_q3_a1);
        txtQ3A2 = findViewById(R.id.txt_q3_a2);
        txtQ3A3 = findViewById(R.id.txt_q3_a3);

        txtQ4A1 = findViewById(R.id.txt_q4_a1);
        txtQ4A2 = findViewById(R.id.txt_q4_a2);
        txtQ4A3 = findViewById(R.id.txt_q4_a3);

        txtQ5A1 = findViewById(R.id.txt_q5_a1);
        txtQ5A2 = findViewById(R.id.txt_q5_a2);
        txtQ5A3 = findViewById(R.id.txt_q5_a3);
        txtQ5A4 = findViewById(R.id.txt_q5_a4);

        txtQ6A1 = findViewById(R.id.txt_q6_a1);
        txtQ6A2 = findViewById(R.id.txt_q6_a2);
        txtQ6A3 = findViewById(R.id.txt_q6_a3);

        txtQ7A1 = findViewById(R.id.txt_q7_a1);
        txtQ7A2 = findViewById(R.id.txt_q7_a2);
        txtQ7A3 = findViewById(R.id.txt_q7_a3);

        // Tags encode question and answer as "question_answer": "5_4" means the fourth answer of
        // question 5.
        txtQ1A1.setTag("1_1");
        txtQ1A2.setTag("1_2");
        txtQ1A3.setTag("1_3");

        txtQ2A1.setTag("2_1");
        txtQ2A2.setTag("2_2");
        txtQ2A3.setTag("2_3");

        txtQ3A1.setTag("3_1");
        txtQ3A2.setTag("3_2");
        txtQ3A3.setTag("3_3");

        txtQ4A1.setTag("4_1");
        txtQ4A2.setTag("4_2");
        txtQ4A3.setTag("4_3");

        txtQ5A1.setTag("5_1");
        txtQ5A2.setTag("5_2");
        txtQ5A3.setTag("5_3");
        txtQ5A4.setTag("5_4");

        txtQ6A1.setTag("6_1");
        txtQ6A2.setTag("6_2");
        txtQ6A3.setTag("6_3");

        txtQ7A1.setTag("7_1");
        txtQ7A2.setTag("7_2");
        txtQ7A3.setTag("7_3");

        // Each group holds all answers of one question, so a listener can reach the sibling views
        // of the answer it is attached to.
        q1Group = new TextView[]{txtQ1A1, txtQ1A2, txtQ1A3};
        q2Group = new TextView[]{txtQ2A1, txtQ2A2, txtQ2A3};
        q3Group = new TextView[]{txtQ3A1, txtQ3A2, txtQ3A3};
        q4Group = new TextView[]{txtQ4A1, txtQ4A2, txtQ4A3};
        q5Group = new TextView[]{txtQ5A1, txtQ5A2, txtQ5A3, txtQ5A4};
        q6Group = new TextView[]{txtQ6A1, txtQ6A2, txtQ6A3};
        q7Group = new TextView[]{txtQ7A1, txtQ7A2, txtQ7A3};

        // Every listener receives its question's group and the view it is attached to. setAnswer
        // is public so answers can be recorded from outside this class.
        txtQ1A1.setOnClickListener(new RegisterStep3ClickListener(this, q1Group, txtQ1A1));
        txtQ1A2.setOnClickListener(new RegisterStep3ClickListener(this, q1Group, txtQ1A2));
        txtQ1A3.setOnClickListener(new RegisterStep3ClickListener(this, q1Group, txtQ1A3));

        txtQ2A1.setOnClickListener(new RegisterStep3ClickListener(this, q2Group, txtQ2A1));
        txtQ2A2.setOnClickListener(new RegisterStep3ClickListener(this, q2Group, txtQ2A2));
        txtQ2A3.setOnClickListener(new RegisterStep3ClickListener(this, q2Group, txtQ2A3));

        txtQ3A1.setOnClickListener(new RegisterStep3ClickListener(this, q3Group, txtQ3A1));
        txtQ3A2.setOnClickListener(new RegisterStep3ClickListener(this, q3Group, txtQ3A2));
        txtQ3A3.setOnClickListener(new RegisterStep3ClickListener(this, q3Group, txtQ3A3));

        txtQ4A1.setOnClickListener(new RegisterStep3ClickListener(this, q4Group, txtQ4A1));
        txtQ4A2.setOnClickListener(new RegisterStep3ClickListener(this, q4Group, txtQ4A2));
        txtQ4A3.setOnClickListener(new RegisterStep3ClickListener(this, q4Group, txtQ4A3));

        txtQ5A1.setOnClickListener(new RegisterStep3ClickListener(this, q5Group, txtQ5A1));
        txtQ5A2.setOnClickListener(new RegisterStep3ClickListener(this, q5Group, txtQ5A2));
        txtQ5A3.setOnClickListener(new RegisterStep3ClickListener(this, q5Group, txtQ5A3));
        txtQ5A4.setOnClickListener(new RegisterStep3ClickListener(this, q5Group, txtQ5A4));

        txtQ6A1.setOnClickListener(new RegisterStep3ClickListener(this, q6Group, txtQ6A1));
        txtQ6A2.setOnClickListener(new RegisterStep3ClickListener(this, q6Group, txtQ6A2));
        txtQ6A3.setOnClickListener(new RegisterStep3ClickListener(this, q6Group, txtQ6A3));

        txtQ7A1.setOnClickListener(new RegisterStep3ClickListener(this, q7Group, txtQ7A1));
        txtQ7A2.setOnClickListener(new RegisterStep3ClickListener(this, q7Group, txtQ7A2));
        txtQ7A3.setOnClickListener(new RegisterStep3ClickListener(this, q7Group, txtQ7A3));

        // Only the next button uses the activity as listener, so answer clicks never reach
        // onClick.
        btnNext.setOnClickListener(this);

    }

    /**
     * Maps question numbers 1 to 7 to their bean setters. Any other number is ignored silently,
     * and the answer value is stored without a range check.
     */
    public void setAnswer(int question, int answer) {
        switch (question) {
            case 1:
                registerBean.setQuestion1Answer(answer);
                break;
            case 2:
                registerBean.setQuestion2Answer(answer);
                break;
            case 3:
                registerBean.setQuestion3Answer(answer);
                break;
            case 4:
                registerBean.setQuestion4Answer(answer);
                break;
            case 5:
                registerBean.setQuestion5Answer(answer);
                break;
            case 6:
                registerBean.setQuestion6Answer(answer);
                break;
            case 7:
                registerBean.setQuestion7Answer(answer);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Completeness is judged from the bean alone, so an answer counts only once setAnswer has
        // stored it.
        if (id == R.id.btn_next) {
            // -1 marks a question that has not been answered yet
            if (registerBean.getQuestion1Answer() == -1
                    || registerBean.getQuestion2Answer() == -1
                    || registerBean.getQuestion3Answer() == -1
                    || registerBean.getQuestion4Answer() == -1
                    || registerBean.getQuestion5Answer() == -1
                    || registerBean.getQuestion6Answer() == -1
                    || registerBean.getQuestion7Answer() == -1) {
                // Shows an error dialog and stays on this screen; nothing is serialised.
                showErrorDialog(R.string.register_question_non_choose);
                return;
            }
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            // The bean as received, now carrying all seven answers, is passed on under the same
            // "register_bean" key.
            String registerBeanJson = gson.toJson(registerBean);
            bundle.putString("register_bean", registerBeanJson);
            ActivityNavigator.startActivity(RegisterStep3Activity.this, RegisterStep4Activity.class, bundle);
        }
    }
}
