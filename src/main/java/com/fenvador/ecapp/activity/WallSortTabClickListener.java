/*
 * Handles clicks on WallActivity's page and sort tabs. The actionType given at construction
 * decides what each click does.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

public final class WallSortTabClickListener implements View.OnClickListener {
    public final int actionType;
    public final WallActivity wallActivity;

    public WallSortTabClickListener(WallActivity wallActivity2, int i) {
        this.actionType = i;
        this.wallActivity = wallActivity2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            // Action 0 only forwards the click to imageArrowDown, so that view's own handler does
            // the work.
            case 0:
                this.wallActivity.imageArrowDown.performClick();
                return;
            case 1:
                // Actions 1 and 2 select page 0 or 1 in both the activity and wallAdapter, show
                // the sort settings and turn create-time sorting off.
                WallActivity wallActivity = this.wallActivity;
                wallActivity.selectPageType = 0;
                wallActivity.wallAdapter.setSelectPageType(0);
                wallActivity.layoutSortSetting.setVisibility(View.VISIBLE);
                wallActivity.isSortByCreateTime = false;
                // updateTabs runs last in each branch, after all of the state has been set.
                wallActivity.updateTabs();
                return;
            case 2:
                WallActivity wallActivity2 = this.wallActivity;
                wallActivity2.selectPageType = 1;
                wallActivity2.wallAdapter.setSelectPageType(1);
                wallActivity2.layoutSortSetting.setVisibility(View.VISIBLE);
                wallActivity2.isSortByCreateTime = false;
                wallActivity2.updateTabs();
                return;
            default:
                // Any other action, such as 3, selects page 2 and hides the sort settings, but
                // leaves isSortByCreateTime unchanged.
                WallActivity wallActivity3 = this.wallActivity;
                wallActivity3.selectPageType = 2;
                wallActivity3.wallAdapter.setSelectPageType(2);
                wallActivity3.layoutSortSetting.setVisibility(View.GONE);
                wallActivity3.updateTabs();
                return;
        }
    }
}
