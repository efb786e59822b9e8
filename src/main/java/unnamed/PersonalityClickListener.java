/*
 * Click handler for the tags of the personality filter dialog. The clicked view's id picks which
 * flag of the dialog's JoFilter to flip, and that tag's view is restyled to match. The "all" tag
 * flips isAll and copies it onto all five single flags, restyling all six views. After any tag
 * click a shared final step brings the "all" tag back in line with the others. Ids that belong to
 * none of the six tags return early and leave the filter untouched.
 */
package unnamed;

import android.view.View;

import com.fenvador.appv2.R;

public final class PersonalityClickListener
implements View.OnClickListener {
    final PersonalityFilterDialog dialog;

    public PersonalityClickListener(PersonalityFilterDialog personalityFilterDialog) {
        this.dialog = personalityFilterDialog;
    }

    public final void onClick(View view) {
        // The nested chain tests ids in order: all, travel, height, weight, pet, sport. Each else
        // branch holds the action for the id that just failed to differ.
        int n = view.getId();
        if (n != R.id.txt_personality) {
            if (n != R.id.txt_personality_travel) {
                if (n != R.id.txt_personality_height) {
                    if (n != R.id.txt_personality_weight) {
                        if (n != R.id.txt_personality_pet) {
                            if (n != R.id.txt_personality_sport) {
                                // Views other than the six tags leave here, which also skips the
                                // final isAll step.
                                return;
                            }
                            // XOR with true flips the flag.
                            PersonalityFilterDialog.getDisplayFilter(this.dialog).isSport = PersonalityFilterDialog.getDisplayFilter(this.dialog).isSport ^ true;
                            // Only the clicked tag is restyled in each single-tag branch; the
                            // "all" view is updated by the shared step at the end.
                            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtSport(this.dialog), PersonalityFilterDialog.getDisplayFilter(this.dialog).isSport);
                        } else {
                            PersonalityFilterDialog.getDisplayFilter(this.dialog).isPet = PersonalityFilterDialog.getDisplayFilter(this.dialog).isPet ^ true;
                            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtPet(this.dialog), PersonalityFilterDialog.getDisplayFilter(this.dialog).isPet);
                        }
                    } else {
                        PersonalityFilterDialog.getDisplayFilter(this.dialog).isWeight = PersonalityFilterDialog.getDisplayFilter(this.dialog).isWeight ^ true;
                        PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtWeight(this.dialog), PersonalityFilterDialog.getDisplayFilter(this.dialog).isWeight);
                    }
                } else {
                    PersonalityFilterDialog.getDisplayFilter(this.dialog).isHeight = PersonalityFilterDialog.getDisplayFilter(this.dialog).isHeight ^ true;
                    PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtHeight(this.dialog), PersonalityFilterDialog.getDisplayFilter(this.dialog).isHeight);
                }
            } else {
                PersonalityFilterDialog.getDisplayFilter(this.dialog).isTravel = PersonalityFilterDialog.getDisplayFilter(this.dialog).isTravel ^ true;
                PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtTravel(this.dialog), PersonalityFilterDialog.getDisplayFilter(this.dialog).isTravel);
            }
        } else {
            // Flips isAll first, then the five lines after it copy the new value onto every single
            // flag, so the whole row switches on or off together. Example: isAll false with only
            // isPet true becomes all six flags true after one click.
            PersonalityFilterDialog.getDisplayFilter(this.dialog).isAll = PersonalityFilterDialog.getDisplayFilter(this.dialog).isAll ^ true;
            PersonalityFilterDialog.getDisplayFilter(this.dialog).isHeight = PersonalityFilterDialog.getDisplayFilter(this.dialog).isAll;
            PersonalityFilterDialog.getDisplayFilter(this.dialog).isWeight = PersonalityFilterDialog.getDisplayFilter(this.dialog).isAll;
            PersonalityFilterDialog.getDisplayFilter(this.dialog).isPet = PersonalityFilterDialog.getDisplayFilter(this.dialog).isAll;
            PersonalityFilterDialog.getDisplayFilter(this.dialog).isTravel = PersonalityFilterDialog.getDisplayFilter(this.dialog).isAll;
            PersonalityFilterDialog.getDisplayFilter(this.dialog).isSport = PersonalityFilterDialog.getDisplayFilter(this.dialog).isAll;
            // All six views are restyled because every flag may have changed, not only the clicked
            // one.
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtPersonalAll(this.dialog), PersonalityFilterDialog.getDisplayFilter(this.dialog).isAll);
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtHeight(this.dialog), PersonalityFilterDialog.getDisplayFilter(this.dialog).isHeight);
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtWeight(this.dialog), PersonalityFilterDialog.getDisplayFilter(this.dialog).isWeight);
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtTravel(this.dialog), PersonalityFilterDialog.getDisplayFilter(this.dialog).isTravel);
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtPet(this.dialog), PersonalityFilterDialog.getDisplayFilter(this.dialog).isPet);
            PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtSport(this.dialog), PersonalityFilterDialog.getDisplayFilter(this.dialog).isSport);
        }
        // After any toggle, isAll is true only while every single tag is selected.
        JoFilter filter = PersonalityFilterDialog.getDisplayFilter(this.dialog);
        // Example: with all five flags true, clicking pet sets isPet false, so isAll becomes false
        // and the "all" view is unstyled even though it was not clicked. After the "all" branch
        // this gives back the value just set, since the five flags equal isAll.
        filter.isAll = filter.isHeight && filter.isWeight && filter.isPet && filter.isTravel && filter.isSport;
        PersonalityFilterDialog.applyTagStyle(PersonalityFilterDialog.getTxtPersonalAll(this.dialog), filter.isAll);
    }
}
