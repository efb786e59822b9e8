/*
 * Runs a chat search as the user types in ChatRoomSearchResultActivity's search box, disposing
 * each earlier search before starting a new one. Text shorter than two characters cancels any
 * pending search. Empty text also clears both result adapters and updates the divider. From two
 * characters on, the loading indicator is shown and a new search is sent with the stored
 * authorization and member token.
 */
package com.fenvador.ecapp.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenvador.ecapp.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AgreedCallConsumer;
import unnamed.AppPreferences;

public final class ChatSearchTextWatcher implements TextWatcher {

    final ChatRoomSearchResultActivity activity;

    /**
     * Holds the latest search subscription so the next keystroke can cancel it. The same
     * disposable is also added to activity.mDisposables.
     */
    private Disposable searchDisposable;

    public ChatSearchTextWatcher(final ChatRoomSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.toString().length() < 2 || editable.toString().isEmpty()) {
            // Loading is hidden only when a live request is cancelled, as when "abc" becomes "a"
            // mid-request. If nothing was pending, the indicator is left as it is.
            if (searchDisposable != null && !searchDisposable.isDisposed()) {
                searchDisposable.dispose();
                activity.setLoadingVisible(false);
            }
            if (editable.toString().isEmpty()) {
                ChatRoomSearchResultActivity.getNameAdapter(activity).clearConversations();
                ChatRoomSearchResultActivity.getMessageAdapter(activity).clearConversations();
                ChatRoomSearchResultActivity.updateDividerVisibility(activity);
            }
            return;
        }
        // 條件達成，執行搜尋與更新介面
        activity.setLoadingVisible(true);
        // Runs on the IO scheduler and is delivered on the main thread to AgreedCallConsumer type
        // 3. Any earlier request still in flight is cancelled first.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        final Disposable disposable = ApiService.getInstance().getApi().getSearchChat(AppPreferences.getInstance(activity).getAuthorize(),
                AppPreferences.getInstance(activity).getMemberToken(), editable.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AgreedCallConsumer(activity, 3));
        // Kept here so the next text change can dispose this request before sending its own.
        searchDisposable = disposable;
        activity.mDisposables.add(disposable);
    }
}
