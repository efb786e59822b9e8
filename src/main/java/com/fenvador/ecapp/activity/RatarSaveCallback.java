package com.fenvador.ecapp.activity;

import android.app.Activity;

import com.fenvador.ecapp.api.result.EmptyDataResult;
import com.fenvador.ecapp.api.result.RatarResult;

import io.reactivex.functions.BiConsumer;

/**
 * Reply to saving a custom bubble on SettingRadarCustomEditActivity: type 0 reads t1 as the
 * EmptyDataResult of an update, any other type as the RatarResult of an add. On success the screen
 * closes with RESULT_OK, so the screen that opened it (request code 10110) reloads its bubbles.
 */
public final class RatarSaveCallback implements BiConsumer {
    public final int type;
    public final SettingRadarCustomEditActivity activity;

    public RatarSaveCallback(SettingRadarCustomEditActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void accept(Object t1, Object t2) {
        Throwable throwable = (Throwable) t2;
        activity.setLoadingVisible(false);
        boolean success;
        if (type == 0) {
            success = activity.handleRequestError(throwable, (EmptyDataResult) t1);
        } else {
            success = activity.handleRequestError(throwable, (RatarResult) t1);
        }
        // On failure handleRequestError has shown the error and the screen stays open for another
        // try.
        if (success) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
