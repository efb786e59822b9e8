/*
 * After each edit, updates the limit label with the current length against a total of 500.
 */
package com.fenvador.ecapp.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenvador.appv2.R;

public final class WallEditTextWatcher implements TextWatcher {
    public WallEditTextWatcher(WallEditActivity activity) {
        this.activity = activity;
    }

    final WallEditActivity activity;

    @Override
    public final void afterTextChanged(Editable editable) {
        // length() counts characters, not words: "hello world" gives 11, so the label shows 11
        // against 500.
        int wordCount = editable.length();

        activity.txtWordLimit.setText(activity.getString(R.string.now_text_slash_total_text, wordCount, 500));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
