/*
 * Shows the next button only while the pager's scroll position is on the last entry of the given
 * list.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public final class PagerPageListener implements ViewPager.OnPageChangeListener {
    public PagerPageListener(OperatorActivity activity, ArrayList arrays) {
        this.activity = activity;
        this.arrays = arrays;
    }

    final OperatorActivity activity;

    final ArrayList arrays;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The position is the leftmost page on screen. With 4 pages, the button appears at
        // position 3, and as soon as a drag back begins, the position becomes 2 and the button
        // hides.
        if (position == arrays.size() - 1) {
            activity.btnNext.setVisibility(View.VISIBLE);
        } else {
            activity.btnNext.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageSelected(int position) {

    }
}
