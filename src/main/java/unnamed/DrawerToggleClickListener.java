/*
 * Opens or closes the activity's drawer when the clicked view has the id btn_menu. Clicks on any
 * other id do nothing.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.BaseActivity;

public final class DrawerToggleClickListener implements View.OnClickListener {
    final BaseActivity activity;

    public DrawerToggleClickListener(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_menu:
                BaseActivity baseActivity = activity;
                int defaultValue = BaseActivity.ZERO_VALUE;
                // findViewById returns null when the activity's layout has no drawer_layout, and
                // the next line would then throw NullPointerException.
                DrawerLayout layout = (DrawerLayout) baseActivity.findViewById(R.id.drawer_layout);
                // 8388611 is Gravity.START and 3 is Gravity.LEFT. In a left-to-right layout both
                // name the same edge, so the drawer that is checked is the one toggled.
                if(layout.isDrawerOpen(8388611)) {
                    layout.closeDrawer(3);
                } else {
                    layout.openDrawer(3);
                }
                // Runs on every toggle and sets the activity as the drawer layout's click
                // listener, so BaseActivity must implement View.OnClickListener.
                layout.setOnClickListener(baseActivity);
        }

    }
}
