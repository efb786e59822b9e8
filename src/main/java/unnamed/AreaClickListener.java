/*
 * Edits, in place, the filter that PersonalityFilterDialog displays, and restyles the tags whose
 * flags changed, so each tag's look matches its flag. The clicked view's id picks the branch. A
 * view with any other id changes nothing.
 */
package unnamed;

import android.view.View;

import com.fenvador.appv2.R;

/**
 * Toggles area tags in PersonalityFilterDialog. The first tag ("all") flips itself and copies its
 * new value onto the seven areas; any other tag flips only its own flag. The touched views are
 * restyled from the flags.
 */
public final class AreaClickListener implements View.OnClickListener {
    final PersonalityFilterDialog dialog;

    public AreaClickListener(PersonalityFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Toggles change the object that getDisplayFilter returns directly.
        JoFilter filter = PersonalityFilterDialog.getDisplayFilter(dialog);
        int id = view.getId();
        if (id == R.id.txt_area1) {
            // The all tag sets the others rather than toggling them: if area 3 was on and area 5
            // off, turning all on leaves both on, and turning it off leaves both off.
            filter.isAreaAll = !filter.isAreaAll;
            filter.isArea2 = filter.isAreaAll;
            filter.isArea3 = filter.isAreaAll;
            filter.isArea4 = filter.isAreaAll;
            filter.isArea5 = filter.isAreaAll;
            filter.isArea6 = filter.isAreaAll;
            filter.isArea7 = filter.isAreaAll;
            filter.isArea8 = filter.isAreaAll;
            // All eight tags are restyled because all eight flags may have changed.
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea1(dialog), filter.isAreaAll);
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea2(dialog), filter.isArea2);
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea3(dialog), filter.isArea3);
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea4(dialog), filter.isArea4);
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea5(dialog), filter.isArea5);
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea6(dialog), filter.isArea6);
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea7(dialog), filter.isArea7);
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea8(dialog), filter.isArea8);
        } else if (id == R.id.txt_area2) {
            // A single tag leaves isAreaAll and the all tag as they were, so the all tag can stay
            // highlighted while some areas are off.
            filter.isArea2 = !filter.isArea2;
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea2(dialog), filter.isArea2);
        } else if (id == R.id.txt_area3) {
            filter.isArea3 = !filter.isArea3;
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea3(dialog), filter.isArea3);
        } else if (id == R.id.txt_area4) {
            filter.isArea4 = !filter.isArea4;
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea4(dialog), filter.isArea4);
        } else if (id == R.id.txt_area5) {
            filter.isArea5 = !filter.isArea5;
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea5(dialog), filter.isArea5);
        } else if (id == R.id.txt_area6) {
            filter.isArea6 = !filter.isArea6;
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea6(dialog), filter.isArea6);
        } else if (id == R.id.txt_area7) {
            filter.isArea7 = !filter.isArea7;
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea7(dialog), filter.isArea7);
        } else if (id == R.id.txt_area8) {
            filter.isArea8 = !filter.isArea8;
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtArea8(dialog), filter.isArea8);
        }
    }
}
