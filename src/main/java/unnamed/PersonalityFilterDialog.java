/*
 * Drives a filter dialog made of tag-style toggles (personality traits and eight areas) plus an
 * age-range seekbar, all found in the view held by JoDialogController. The constructor looks up
 * each view, attaches the listeners and sets the age label to 18–99. showFilter then stores a
 * clone of the given JoFilter in displayFilter and restyles every tag and the seekbar from it. The
 * static getters expose the private views and displayFilter to the separate listener classes, each
 * of which is built with this dialog.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.fenvador.appv2.R;

public final class PersonalityFilterDialog extends JoDialogController {

    /**
     * There are six personality tags and eight area tags. txtArea1 is the all-areas tag and is
     * styled from isAreaAll rather than from a flag of its own.
     */
    private TextView txtAgeRange, txtPersonalAll, txtHeight, txtWeight, txtPet, txtTravel, txtSport, txtArea1, txtArea2, txtArea3, txtArea4, txtArea5, txtArea6, txtArea7, txtArea8;

    private CrystalRangeSeekbar seekbar;
    private boolean isShowMan;

    /**
     * Working filter; it stays null until showFilter first runs, so getDisplayFilter returns null
     * before then.
     */
    private JoFilter displayFilter;

    public PersonalityFilterDialog(Activity activity) {
        // mView is read right after super(activity), so the superclass constructor must already
        // have set it.
        super(activity);
        txtAgeRange = (TextView) mView.findViewById(R.id.txt_age_range);
        txtPersonalAll = (TextView) mView.findViewById(R.id.txt_personality);
        txtWeight = (TextView) mView.findViewById(R.id.txt_personality_weight);
        txtHeight = (TextView) mView.findViewById(R.id.txt_personality_height);
        txtPet = (TextView) mView.findViewById(R.id.txt_personality_pet);
        txtTravel = (TextView) mView.findViewById(R.id.txt_personality_travel);
        txtSport = (TextView) mView.findViewById(R.id.txt_personality_sport);
        txtArea1 = (TextView) mView.findViewById(R.id.txt_area1);
        txtArea2 = (TextView) mView.findViewById(R.id.txt_area2);
        txtArea3 = (TextView) mView.findViewById(R.id.txt_area3);
        txtArea4 = (TextView) mView.findViewById(R.id.txt_area4);
        txtArea5 = (TextView) mView.findViewById(R.id.txt_area5);
        txtArea6 = (TextView) mView.findViewById(R.id.txt_area6);
        txtArea7 = (TextView) mView.findViewById(R.id.txt_area7);
        txtArea8 = (TextView) mView.findViewById(R.id.txt_area8);

        // Each call creates a separate PersonalityClickListener holding this dialog.
        bindPersonalityClick(txtPersonalAll);
        bindPersonalityClick(txtWeight);
        bindPersonalityClick(txtHeight);
        bindPersonalityClick(txtPet);
        bindPersonalityClick(txtTravel);
        bindPersonalityClick(txtSport);

        bindAreaClick(txtArea1);
        bindAreaClick(txtArea2);
        bindAreaClick(txtArea3);
        bindAreaClick(txtArea4);
        bindAreaClick(txtArea5);
        bindAreaClick(txtArea6);
        bindAreaClick(txtArea7);
        bindAreaClick(txtArea8);

        // Default label until showFilter supplies real bounds; the format string takes the minimum
        // age, then the maximum.
        txtAgeRange.setText(mActivity.getString(R.string.chat_setting_age_area, 18, 99));
        seekbar = (CrystalRangeSeekbar) mView.findViewById(R.id.rangeSeekbar1);
        seekbar.setOnRangeSeekbarChangeListener(new AgeRangeChangeListener(this));
        // The close and finish buttons each get their own listener built with this dialog.
        mView.findViewById(R.id.btn_close).setOnClickListener(new EditDialogClickForwarder(this));
        mView.findViewById(R.id.btn_finish).setOnClickListener(new FinishClickListener(this));
    }

    /**
     * These static accessors return the dialog's own field references, which lets outside listener
     * classes reach private state.
     */
    public static JoFilter getDisplayFilter(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.displayFilter;
    }

    public static TextView getTxtAgeRange(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtAgeRange;
    }

    public static TextView getTxtArea1(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtArea1;
    }

    public static TextView getTxtArea2(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtArea2;
    }

    public static TextView getTxtArea3(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtArea3;
    }

    public static TextView getTxtArea4(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtArea4;
    }

    public static TextView getTxtArea5(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtArea5;
    }

    public static TextView getTxtArea6(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtArea6;
    }

    public static TextView getTxtArea7(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtArea7;
    }

    public static TextView getTxtArea8(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtArea8;
    }

    public static TextView getTxtHeight(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtHeight;
    }

    public static TextView getTxtPersonalAll(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtPersonalAll;
    }

    public static TextView getTxtPet(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtPet;
    }

    public static TextView getTxtSport(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtSport;
    }

    public static TextView getTxtTravel(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtTravel;
    }

    public static TextView getTxtWeight(PersonalityFilterDialog personalityFilterDialog) {
        return personalityFilterDialog.txtWeight;
    }

    /**
     * Selected tags get the white-outlined background and opaque white text. Unselected tags get
     * the dark background and white text at alpha 0xAA, which is 170 of 255, or about two-thirds
     * opacity.
     */
    public static void applyTagStyle( TextView view, boolean isSelected) {
        if (isSelected) {
            view.setBackgroundResource(R.drawable.radius_circle_line_white_less20);
            view.setTextColor(Color.WHITE);
        } else {
            view.setBackgroundResource(R.drawable.radius_circle_line_dark_white);
            view.setTextColor(0xAAFFFFFF);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_jo_setting;
    }

    /**
     * Area tags and personality tags use different listener classes, so each tag must be bound
     * through the matching method.
     */
    public final void bindAreaClick(TextView view) {
        view.setOnClickListener(new AreaClickListener(this));
    }

    public final void bindPersonalityClick( TextView tv) {
        tv.setOnClickListener(new PersonalityClickListener(this));
    }

    /**
     * Call after construction each time the dialog is shown; every tag, the age label and the
     * seekbar are restyled from the given filter.
     */
    public final void showFilter(JoFilter joInfo, boolean isShowMan) {
        // Only a true value changes the weight label. A false value leaves the current text, so a
        // false call made after a true one keeps the man variant.
        if (isShowMan) {
            txtWeight.setText(R.string.chat_personality_weight_man);
        }
        this.isShowMan =  isShowMan;
        // The toggles work on this clone instead of on joInfo. A null joInfo throws a
        // NullPointerException here, before any view is restyled.
        displayFilter = joInfo.clone();

        applyTagStyle(txtPersonalAll, displayFilter.isAll);
        applyTagStyle(txtHeight, displayFilter.isHeight);
        applyTagStyle(txtWeight, displayFilter.isWeight);
        applyTagStyle(txtTravel, displayFilter.isTravel);
        applyTagStyle(txtPet, displayFilter.isPet);
        applyTagStyle(txtSport, displayFilter.isSport);

        // txtArea1 shows the all-areas state.
        applyTagStyle(txtArea1, displayFilter.isAreaAll);
        applyTagStyle(txtArea2, displayFilter.isArea2);
        applyTagStyle(txtArea3, displayFilter.isArea3);
        applyTagStyle(txtArea4, displayFilter.isArea4);
        applyTagStyle(txtArea5, displayFilter.isArea5);
        applyTagStyle(txtArea6, displayFilter.isArea6);
        applyTagStyle(txtArea7, displayFilter.isArea7);
        applyTagStyle(txtArea8, displayFilter.isArea8);

        // Example: a minAge of 20 and a maxAge of 35 put 20 and 35 into the label and also start
        // the two seekbar thumbs at 20 and 35.
        txtAgeRange.setText(mActivity.getString(R.string.chat_setting_age_area, displayFilter.minAge, displayFilter.maxAge));

        seekbar.setMinStartValue(displayFilter.minAge);
        seekbar.setMaxStartValue(displayFilter.maxAge);
        // Both start values are set first and then applied together by apply().
        seekbar.apply();
    }
}
