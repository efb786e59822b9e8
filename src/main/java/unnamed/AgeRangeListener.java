/*
 * Reacts to the age range seek bar: each change rewrites the age range label and copies both ends
 * into the activity's display filter.
 */
package unnamed;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.FindFilterActivity;

public final class AgeRangeListener implements OnRangeSeekbarChangeListener {
    final FindFilterActivity activity;

    public AgeRangeListener(FindFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void valueChanged(Number minValue, Number maxValue) {
        // Both values are truncated with intValue, both for the formatted label and for the stored
        // minAge and maxAge.
        FindFilterActivity.getTxtAgeRange(activity).setText(activity.getString(R.string.chat_setting_age_area, minValue.intValue(), maxValue.intValue()));
        FindFilterActivity.getDisplayFilter(activity).minAge = minValue.intValue();
        FindFilterActivity.getDisplayFilter(activity).maxAge = maxValue.intValue();
    }
}
