/*
 * Receives the outcome of a request that changes a guaranteed-sign user's like state, and on
 * success applies the same change to both user lists of JoActivity. It hides the loading indicator
 * first, whatever the outcome, and then lets the activity judge the error and the result.
 */
package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.data.GuaranteedSignUser;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

import unnamed.GuaranteedSignAdapter;

public final class GuaranteedUserUpdateConsumer implements BiConsumer {
    public final JoActivity activity;
    public final int position;
    public final GuaranteedSignUser user;

    // position is the place of the user in both adapters.
    public GuaranteedUserUpdateConsumer(JoActivity activity, int position,
                                        GuaranteedSignUser user) {
        this.activity = activity;
        this.position = position;
        this.user = user;
    }

    @Override
    public final void accept(Object o, Object o1) {
        EmptyDataResult result = (EmptyDataResult) o;
        Throwable error = (Throwable) o1;
        activity.setLoadingVisible(false);

        // Stops unless handleRequestError returns true, so both lists stay untouched after a
        // failure.
        if (!activity.handleRequestError(error, result)) {
            return;
        }

        GuaranteedSignAdapter notComingAdapter = activity.guaranteedNotComingJoUserAdapter;
        notComingAdapter.updateLike(position, user);
        // Both adapters get the same position, so the user must sit at that index in each list.
        activity.guaranteedArrivedJoUserAdapter.updateLike(position, user);
    }
}
