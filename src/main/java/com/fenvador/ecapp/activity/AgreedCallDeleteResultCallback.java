package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

/** Result of revoking one agreed call: the row at position goes once the server confirms. */
public final class AgreedCallDeleteResultCallback implements BiConsumer<EmptyDataResult, Throwable> {
    final CallActivatedUserActivity activity;
    final int position;

    public AgreedCallDeleteResultCallback(CallActivatedUserActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void accept(EmptyDataResult result, Throwable throwable) {
        CallActivatedUserActivity.handleRevokeResult(activity, position, result, throwable);
    }
}
