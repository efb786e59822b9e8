/*
 * Loads pages of members into the subscribing list. onRefresh resets page to 1 and reloads, and
 * accept receives each page result. accept fills or extends the adapter, shows the empty layout
 * when the first page has no data, and advances page so the next load fetches the following page.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.ecapp.api.result.GoddessesResult;

import io.reactivex.functions.BiConsumer;

import unnamed.RefreshCallback;

public final class MenSubscribeLoadCallback implements RefreshCallback, BiConsumer {

    public final MenSubscribeActivity activity;

    public MenSubscribeLoadCallback(MenSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        MenSubscribeActivity thisObject = activity;
        thisObject.page = 1;
        thisObject.loadGoddesses();
    }

    @Override
    public void accept(Object o, Object e) {
        final GoddessesResult result = GoddessesResult.class.cast(o);
        final Throwable throwable = Throwable.class.cast(e);
        final MenSubscribeActivity thisObject = activity;
        thisObject.setLoadingVisible(false);

        // When handleRequestError returns false, the method stops here without advancing page or
        // touching the list.
        if (!thisObject.handleRequestError(throwable, result)) {
            return;
        }

        // A page counts as full only when its size, turned into a string, equals the limit string
        // in the result. For example, 20 items with limit "20" means more may follow, while 7
        // items or null data set isNoMore.
        boolean isNoMore = result.getData() != null && String.valueOf(result.getData().size()).equals(result.getLimit())? false : true;

        if (thisObject.page == 1) {
            thisObject.adapter.clearMembers();
            if (result.getData() != null) {
                thisObject.adapter.setMembers(result.getData());
                thisObject.layoutEmptyData.setVisibility(View.GONE);
                thisObject.rvSubscribing.setVisibility(View.VISIBLE);
                if (isNoMore) {
                    thisObject.adapter.addLastItem();
                }
            } else {
                thisObject.layoutEmptyData.setVisibility(View.VISIBLE);
                thisObject.rvSubscribing.setVisibility(View.GONE);
            }
        } else if (result.getData() != null) {
            thisObject.adapter.appendMembers(result.getData());
            if (isNoMore) {
                thisObject.adapter.addLastItem();
            }
        }

        thisObject.scrollBottomUtil.setIsBeenBottom(isNoMore);
        thisObject.page++;
    }
}
