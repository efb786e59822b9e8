/*
 * Four-digit PIN lock screen. Each number key gets a PasswordKeypadTouchListener, and the entered
 * digits are kept in order in passwords. updatePasswordDots fills one dot per digit, and at four
 * digits checkPassword compares them with the stored password: a match finishes the screen, a
 * mismatch shows a dialog that cannot be cancelled. The minus key removes the last digit, forgot
 * runs handleForgotPassword and finishes, and the back key is ignored.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.PasswordDialogCallback;

public class PasswordActivity extends BaseActivity {

    TextView txtForgot;
    TextView txt0;
    TextView txt1;
    TextView txt2;
    TextView txt3;
    TextView txt4;
    TextView txt5;
    TextView txt6;
    TextView txt7;
    TextView txt8;
    TextView txt9;
    /**
     * Deletion key bound to btn_minus.
     */
    Button btnMinue;

    View view1;
    View view2;
    View view3;
    View view4;

    /**
     * A list rather than a string, so the minus key can drop just the last digit.
     */
    ArrayList<Integer> passwords = new ArrayList<>();

    @Override
    public void configureActivity(ActivityComponent component) {
        component.hideTitleBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_password);
        setupBackButton();
    }

    /**
     * This override also binds every keypad view, so it depends on onCreate calling it after
     * setContentView; before that, findViewById would find nothing.
     */
    @Override
    public void setupBackButton() {
        super.setupBackButton();

        txt1 = findViewById(R.id.txt_number1);
        txt2 = findViewById(R.id.txt_number2);
        txt3 = findViewById(R.id.txt_number3);
        txt4 = findViewById(R.id.txt_number4);
        txt5 = findViewById(R.id.txt_number5);
        txt6 = findViewById(R.id.txt_number6);
        txt7 = findViewById(R.id.txt_number7);
        txt8 = findViewById(R.id.txt_number8);
        txt9 = findViewById(R.id.txt_number9);
        txt0 = findViewById(R.id.txt_number0);
        btnMinue = findViewById(R.id.btn_minus);

        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        view4 = findViewById(R.id.view4);

        txtForgot = findViewById(R.id.txt_forgot);

        // The array index equals the digit, so txt0 comes first.
        TextView[] numberTexts = {txt0, txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9};
        for (TextView text : numberTexts) {
            // Each key gets its own listener instance holding this activity.
            text.setOnTouchListener(new PasswordKeypadTouchListener(this));
        }

        txtForgot.setOnClickListener(this);
        btnMinue.setOnClickListener(this);
    }

    public void checkPassword() {
        // The stored password has to be the digits joined with no separator; for example [0,4,2,7]
        // becomes "0427" and keeps the leading zero.
        if (AppPreferences.getInstance(this).getPassword().equals(getPasswordString())) {
            finish();
        } else {
            // cancelable(false) means the dialog closes only through its confirm button, whose
            // handling is PasswordDialogCallback.
            new MaterialDialog.Builder(this).content(R.string.password_error)
                    .onPositive(new PasswordDialogCallback(this))
                    .positiveText(R.string.confirm_text)
                    .cancelable(false)
                    .build()
                    .show();
        }
    }

    @Override
    public final void onBackPressed() {
    }

    /**
     * Runs the forgot-password handling and then closes this screen.
     */
    public void goBack() {
        ActivityNavigator.handleForgotPassword(this);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.txt_forgot:
                goBack();
                return;
            case R.id.btn_minus:
                // Without this guard, an empty list would try to remove index -1 and throw.
                if (passwords.size() != 0) {
                    passwords.remove(passwords.size() - 1);
                }
                // The dots are redrawn even when there was nothing to remove.
                updatePasswordDots();
                return;
        }
    }

    public final void clearPasswordInput() {
        passwords.clear();
        updatePasswordDots();
    }

    public final String getPasswordString() {
        // Each int digit is added to the string in entry order; an empty list gives "".
        String value = "";

        Iterator<Integer> iterator = passwords.iterator();

        while (iterator.hasNext()) {
            int digit = iterator.next();
            value = value + digit;
        }

        return value;
    }

    public final void updatePasswordDots() {
        // Each size from 0 to 4 sets all four dots; any other size leaves them as they were.
        if (passwords.size() == 0) {
            view1.setBackgroundResource(R.drawable.radius_circle_dark_white);
            view2.setBackgroundResource(R.drawable.radius_circle_dark_white);
            view3.setBackgroundResource(R.drawable.radius_circle_dark_white);
            view4.setBackgroundResource(R.drawable.radius_circle_dark_white);
        }

        if (passwords.size() == 1) {
            view1.setBackgroundResource(R.drawable.radius_circle_white);
            view2.setBackgroundResource(R.drawable.radius_circle_dark_white);
            view3.setBackgroundResource(R.drawable.radius_circle_dark_white);
            view4.setBackgroundResource(R.drawable.radius_circle_dark_white);
        }

        if (passwords.size() == 2) {
            view1.setBackgroundResource(R.drawable.radius_circle_white);
            view2.setBackgroundResource(R.drawable.radius_circle_white);
            view3.setBackgroundResource(R.drawable.radius_circle_dark_white);
            view4.setBackgroundResource(R.drawable.radius_circle_dark_white);
        }

        if (passwords.size() == 3) {
            view1.setBackgroundResource(R.drawable.radius_circle_white);
            view2.setBackgroundResource(R.drawable.radius_circle_white);
            view3.setBackgroundResource(R.drawable.radius_circle_white);
            view4.setBackgroundResource(R.drawable.radius_circle_dark_white);
        }

        if (passwords.size() == 4) {
            view1.setBackgroundResource(R.drawable.radius_circle_white);
            view2.setBackgroundResource(R.drawable.radius_circle_white);
            view3.setBackgroundResource(R.drawable.radius_circle_white);
            view4.setBackgroundResource(R.drawable.radius_circle_white);
        }

        // The check runs after the fourth dot is filled, so the full indicator is drawn before the
        // compare or the dialog.
        if (passwords.size() == 4) {
            checkPassword();
        }

    }

}
