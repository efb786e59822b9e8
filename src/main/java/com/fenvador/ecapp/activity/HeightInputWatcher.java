/*
 * Watches the height field of the profile edit screen and asks the activity to validate it once
 * the text is exactly three characters long.
 */
package com.fenvador.ecapp.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class HeightInputWatcher implements TextWatcher {
    final PersonalProfileEditActivity activity;

    public HeightInputWatcher(PersonalProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = s.toString();

        // Other lengths are not checked here: typing 1 and then 17 does nothing, and 170 triggers
        // validation; ProfileEditClickListener's confirm step repeats the length check.
        if (text.length() == 3) {
            activity.validateHeight(activity.editHeight);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
