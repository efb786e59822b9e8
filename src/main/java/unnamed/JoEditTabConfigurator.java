/*
 * Gives each tab a custom view inflated from the edit tab layout, filled with a title and a
 * subtitle chosen by the tab's position. The mediator calls this once per tab.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.JoEditActivity;

public final class JoEditTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    final JoEditActivity activity;

    public JoEditTabConfigurator(JoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Inflated with a null parent, so layout params from the layout's root tag are not
        // applied.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_jo_edit_tab, null);
        TextView tabText = view.findViewById(R.id.tabText);
        TextView tabSubText = view.findViewById(R.id.tabSubText);

        // Only positions 0 and 1 get text; any other position keeps whatever the layout defines.
        switch (position) {
            case 0:
                tabText.setText(activity.getString(R.string.benefit_type_normal));
                tabSubText.setText(activity.getString(R.string.benefit_type_no_income));
                break;
            case 1:
                tabText.setText(activity.getString(R.string.benefit_type_guaranteed));
                tabSubText.setText(activity.getString(R.string.benefit_type_has_income));
                break;
        }

        tab.setCustomView(view);
    }
}
