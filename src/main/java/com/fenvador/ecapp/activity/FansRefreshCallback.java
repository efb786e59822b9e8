/*
 * Pull-to-refresh handler for FansActivity. It resets the paging and clears the list of whichever
 * tab is showing: fans when mShowFans is true, favorites otherwise. Only that tab's data is
 * touched.
 */
package com.fenvador.ecapp.activity;

import unnamed.RefreshCallback;

public final class FansRefreshCallback implements RefreshCallback
{
    final FansActivity activity;

    public FansRefreshCallback(final FansActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        if(activity.mShowFans)
        {
            FansActivity.resetFansPage(activity);

            FansActivity.getFans(activity).clear();
        }
        else
        {
            FansActivity.resetFavoritePage(activity);

            FansActivity.getFavorites(activity).clear();
        }

        // The bottom-reached flag is cleared so the scroll helper no longer treats the emptied
        // list as scrolled to its end.
        activity.scrollBottomUtil.setIsBeenBottom(false);

        // The adapter is told about the emptied list before the first page is requested again.
        FansActivity.getAdapter(activity).notifyDataSetChanged();
        FansActivity.loadNextPage(activity);
    }
}
