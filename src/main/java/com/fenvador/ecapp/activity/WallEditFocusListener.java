/*
 * Shows the soft keyboard for the wall-edit text field when the watched view gains focus, and
 * hides it when focus leaves.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import unnamed.ActivityNavigator;

public final class WallEditFocusListener implements View.OnFocusChangeListener {
    public WallEditFocusListener(WallEditActivity activity) {
        this.activity = activity;
    }

    public final WallEditActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // Hiding always targets editFeel, whichever view lost focus.
            ActivityNavigator.hideKeyboard(activity, activity.editFeel);
        }
        else {
            EditText editFeel = activity.editFeel;
            // "input_method" is the InputMethodManager service name. Any exception from showing
            // the keyboard is printed and ignored, so the focus change itself is not affected.
            try {
                ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(editFeel, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
