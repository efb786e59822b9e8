/*
 * Keeps the word-count label of WomenSubscribeActivity current by rewriting it after every edit of
 * the watched text.
 */
package com.fenvador.ecapp.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenvador.appv2.R;

public final class WordLimitWatcher implements TextWatcher {
    final WomenSubscribeActivity activity;

    public WordLimitWatcher(WomenSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The format string gets the current length in characters and the fixed total 200, so 15
        // typed characters fill it with 15 and 200; the length itself is not capped here.
        activity.txtWordLimit.setText(activity.getString(R.string.now_text_slash_total_text,
                s.length(), 200));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
