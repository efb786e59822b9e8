/*
 * Copies a range seek bar's new bounds into the filter dialog. It shows both ends as whole numbers
 * in the age range label and, only when the dialog has a display filter, stores them as its minAge
 * and maxAge. intValue truncates, so 18.9 shows and stores as 18.
 */
package unnamed;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.fenvador.appv2.R;

public final class AgeRangeChangeListener implements OnRangeSeekbarChangeListener {

    final PersonalityFilterDialog dialog;

    public AgeRangeChangeListener(PersonalityFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void valueChanged(Number minValue, Number maxValue) {
        PersonalityFilterDialog.getTxtAgeRange(dialog).setText(dialog.mActivity.getString(R.string.chat_setting_age_area, minValue.intValue(), maxValue.intValue()));
        if ( PersonalityFilterDialog.getDisplayFilter(dialog) != null)
            PersonalityFilterDialog.getDisplayFilter(dialog).minAge = minValue.intValue();
        if ( PersonalityFilterDialog.getDisplayFilter(dialog) != null)
            PersonalityFilterDialog.getDisplayFilter(dialog).maxAge = maxValue.intValue();
    }
}
