/*
 * Gives each tab from the TabLayoutMediator a freshly inflated custom view, with the title chosen
 * by comparing the tab position to the TabType positions.
 */
package com.fenvador.ecapp.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvador.appv2.R;

public final class FindTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public FindTabConfigurator(FindActivity activity) {
        this.activity = activity;
    }

    final FindActivity activity;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Inflating with a null root means the layout's root parameters are not applied until
        // setCustomView places the view in the tab.
        View v = LayoutInflater.from(activity).inflate(R.layout.layout_common_tab, null);

        TextView tabTitle = (TextView) v.findViewById(R.id.tabTitle);

        // Positions 0, 1 and 2 get the daily selection, popular and stable chat titles. Any other
        // position keeps the layout's own title text.
        if (position == TabType.DAILY_SELECTION.position) {
            tabTitle.setText(activity.getString(R.string.daily_selection));
        } else if (position == TabType.POPULAR.position) {
            tabTitle.setText(activity.getString(R.string.popular));
        } else if (position == TabType.STABLE_CHAT.position) {
            tabTitle.setText(activity.getString(R.string.stable_chat));
        }

        tab.setCustomView(v);
    }
}
