/*
 * Edits a copy of a search filter in a settings panel. updateController clones the given
 * JoFilterBean into displayFilter and paints every chip and the age range from it. Chip taps flip
 * flags on that copy and repaint it, and the range seekbar writes its ages into it. Nothing leaves
 * the panel until the finish button hands separate clones to the JoActivity and to
 * SharedPreferenceUtil. The close button only dismisses, so edits since the last updateController
 * are dropped. updateController must run before any chip or finish tap, because those handlers
 * read displayFilter directly.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.activity.JoActivity;
import com.fenvador.ecapp.model.bean.JoFilterBean;
import com.fenvador.ecapp.utils.SharedPreferenceUtil;

public class JoSettingController extends BaseController {

    /**
     * Field initializers run right after the BaseController constructor returns and before this
     * constructor's body, so these lookups depend on mView being set up by the superclass.
     */
    private TextView txtAgeRange = mView.findViewById(R.id.txt_age_range);

    /**
     * The first personality chip acts as a select-all switch for the five chips below it.
     */
    private TextView txtPersonalAll = mView.findViewById(R.id.txt_personality);
    private TextView txtWeight = mView.findViewById(R.id.txt_personality_weight);
    private TextView txtHeight = mView.findViewById(R.id.txt_personality_height);
    private TextView txtPet = mView.findViewById(R.id.txt_personality_pet);
    private TextView txtTravel = mView.findViewById(R.id.txt_personality_travel);
    private TextView txtSport = mView.findViewById(R.id.txt_personality_sport);

    /**
     * txtArea1 plays the same select-all role for areas 2 to 8, and its flag is isAreaAll.
     */
    private TextView txtArea1 = mView.findViewById(R.id.txt_area1);
    private TextView txtArea2 = mView.findViewById(R.id.txt_area2);
    private TextView txtArea3 = mView.findViewById(R.id.txt_area3);
    private TextView txtArea4 = mView.findViewById(R.id.txt_area4);
    private TextView txtArea5 = mView.findViewById(R.id.txt_area5);
    private TextView txtArea6 = mView.findViewById(R.id.txt_area6);
    private TextView txtArea7 = mView.findViewById(R.id.txt_area7);
    private TextView txtArea8 = mView.findViewById(R.id.txt_area8);

    /**
     * Working copy of the filter being edited. It is null until updateController is first called
     * and is replaced by a fresh clone on every call.
     */
    private JoFilterBean displayFilter;
    private boolean isShowMan;

    @Override
    public int getContentLayout() {
        return R.layout.layout_jo_setting;
    }
    private CrystalRangeSeekbar seekbar;
    public JoSettingController(final Activity activity) {
        super(activity);

        // Each chip gets its own listener, but the handler dispatches on the tapped view's id, so
        // one method serves all six.
        setPersonalTextListener(txtPersonalAll);
        setPersonalTextListener(txtWeight);
        setPersonalTextListener(txtHeight);
        setPersonalTextListener(txtPet);
        setPersonalTextListener(txtTravel);
        setPersonalTextListener(txtSport);

        setAreaTextListener(txtArea1);
        setAreaTextListener(txtArea2);
        setAreaTextListener(txtArea3);
        setAreaTextListener(txtArea4);
        setAreaTextListener(txtArea5);
        setAreaTextListener(txtArea6);
        setAreaTextListener(txtArea7);
        setAreaTextListener(txtArea8);

        // Shows the 18 to 99 span until updateController loads the stored ages.
        txtAgeRange.setText(mActivity.getString(R.string.chat_setting_age_area, 18, 99));

        seekbar = mView.findViewById(R.id.rangeSeekbar1);
        // Dragging the thumbs to 20 and 35 shows 20 and 35 in the label and sets minAge to 20 and
        // maxAge to 35 on the working copy. Before updateController the label still moves, but
        // nothing is stored.
        seekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {

            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                txtAgeRange.setText(mActivity.getString(R.string.chat_setting_age_area, minValue.intValue(), maxValue.intValue()));
                if (displayFilter != null) {
                    displayFilter.minAge= minValue.intValue();
                }
                if (displayFilter != null) {
                    displayFilter.maxAge = maxValue.intValue();
                }

            }
        });


        // Leaves without saving. The caller's filter is untouched because only the clone was
        // edited.
        mView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mView.findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two clones are made, so the activity and the preference store each hold their
                // own object and later edits in this panel cannot reach either. mActivity must be
                // a JoActivity, or the cast throws ClassCastException.
                JoActivity.class.cast(mActivity).setJoFilter(displayFilter.clone());
                SharedPreferenceUtil.getInstance(mActivity).setJoFilter(displayFilter.clone());
                dismiss();
            }
        });


    }

    /**
     * Loads a filter into the panel, and the clone keeps chip taps from changing joFilter itself.
     * When isShowMan is true, the weight chip takes the chat_personality_weight_man string before
     * the chips are repainted from the copy's flags.
     */
    public void updateController(JoFilterBean joFilter, boolean isShowMan) {

        if (isShowMan) {
            txtWeight.setText(R.string.chat_personality_weight_man);
        }
        this.isShowMan = isShowMan;
        displayFilter = joFilter.clone();
        updateText(txtPersonalAll, displayFilter.isAll);
        updateText(txtHeight, displayFilter.isHeight);
        updateText(txtWeight, displayFilter.isWeight);
        updateText(txtTravel, displayFilter.isTravel);
        updateText(txtPet, displayFilter.isPet);
        updateText(txtSport, displayFilter.isSport);

        updateText(txtArea1, displayFilter.isAreaAll);
        updateText(txtArea2, displayFilter.isArea2);
        updateText(txtArea3, displayFilter.isArea3);
        updateText(txtArea4, displayFilter.isArea4);
        updateText(txtArea5, displayFilter.isArea5);
        updateText(txtArea6, displayFilter.isArea6);
        updateText(txtArea7, displayFilter.isArea7);
        updateText(txtArea8, displayFilter.isArea8);

        // The label and the thumbs are set from the same copy, so they start out matching. apply()
        // comes after both setters so the seekbar takes the new start values together.
        txtAgeRange.setText(mActivity.getString(R.string.chat_setting_age_area, displayFilter.minAge, displayFilter.maxAge));

        seekbar.setMinStartValue(displayFilter.minAge);
        seekbar.setMaxStartValue(displayFilter.maxAge);
        seekbar.apply();


    }

    /**
     * Area chip handler. Tapping area 1 inverts isAreaAll and forces areas 2 to 8 to the new
     * value, so all on becomes all off. Tapping any other area flips only that flag and leaves
     * isAreaAll as it was, so the all chip can stay highlighted while some areas are off.
     */
    private void setAreaTextListener(TextView txtView) {
        txtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.txt_area1:
                        displayFilter.isAreaAll = !displayFilter.isAreaAll;
                        displayFilter.isArea2 = displayFilter.isAreaAll;
                        displayFilter.isArea3 = displayFilter.isAreaAll;
                        displayFilter.isArea4 = displayFilter.isAreaAll;
                        displayFilter.isArea5 = displayFilter.isAreaAll;
                        displayFilter.isArea6 = displayFilter.isAreaAll;
                        displayFilter.isArea7 = displayFilter.isAreaAll;
                        displayFilter.isArea8 = displayFilter.isAreaAll;

                        updateText(txtArea1, displayFilter.isAreaAll);
                        updateText(txtArea2, displayFilter.isArea2);
                        updateText(txtArea3, displayFilter.isArea3);
                        updateText(txtArea4, displayFilter.isArea4);
                        updateText(txtArea5, displayFilter.isArea5);
                        updateText(txtArea6, displayFilter.isArea6);
                        updateText(txtArea7, displayFilter.isArea7);
                        updateText(txtArea8, displayFilter.isArea8);
                        break;

                    case R.id.txt_area2:
                        displayFilter.isArea2 = !displayFilter.isArea2;
                        updateText(txtArea2, displayFilter.isArea2);
                        break;

                    case R.id.txt_area3:
                        displayFilter.isArea3 = !displayFilter.isArea3;
                        updateText(txtArea3, displayFilter.isArea3);
                        break;

                    case R.id.txt_area4:
                        displayFilter.isArea4 = !displayFilter.isArea4;
                        updateText(txtArea4, displayFilter.isArea4);
                        break;

                    case R.id.txt_area5:
                        displayFilter.isArea5 = !displayFilter.isArea5;
                        updateText(txtArea5, displayFilter.isArea5);
                        break;

                    case R.id.txt_area6:
                        displayFilter.isArea6 = !displayFilter.isArea6;
                        updateText(txtArea6, displayFilter.isArea6);
                        break;

                    case R.id.txt_area7:
                        displayFilter.isArea7 = !displayFilter.isArea7;
                        updateText(txtArea7, displayFilter.isArea7);
                        break;

                    case R.id.txt_area8:
                        displayFilter.isArea8 = !displayFilter.isArea8;
                        updateText(txtArea8, displayFilter.isArea8);
                        break;
                }

            }
        });
    }

    /**
     * Personality handler with the same scheme. The all chip inverts isAll and copies it to
     * height, weight, pet, travel and sport, while each other chip flips only its own flag and
     * never changes isAll.
     */
    private void setPersonalTextListener(TextView txtView) {
        txtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.txt_personality:
                        displayFilter.isAll = !displayFilter.isAll;
                        displayFilter.isHeight = displayFilter.isAll;
                        displayFilter.isWeight = displayFilter.isAll;
                        displayFilter.isPet = displayFilter.isAll;
                        displayFilter.isTravel = displayFilter.isAll;
                        displayFilter.isSport = displayFilter.isAll;

                        updateText(txtPersonalAll, displayFilter.isAll);
                        updateText(txtHeight, displayFilter.isHeight);
                        updateText(txtWeight, displayFilter.isWeight);
                        updateText(txtTravel, displayFilter.isTravel);
                        updateText(txtPet, displayFilter.isPet);
                        updateText(txtSport, displayFilter.isSport);
                        break;

                    case R.id.txt_personality_height:
                        displayFilter.isHeight = !displayFilter.isHeight;
                        updateText(txtHeight, displayFilter.isHeight);
                        break;

                    case R.id.txt_personality_weight:
                        displayFilter.isWeight = !displayFilter.isWeight;
                        updateText(txtWeight, displayFilter.isWeight);
                        break;

                    case R.id.txt_personality_travel:
                        displayFilter.isTravel = !displayFilter.isTravel;
                        updateText(txtTravel, displayFilter.isTravel);
                        break;

                    case R.id.txt_personality_pet:
                        displayFilter.isPet = !displayFilter.isPet;
                        updateText(txtPet, displayFilter.isPet);
                        break;

                    case R.id.txt_personality_sport:
                        displayFilter.isSport = !displayFilter.isSport;
                        updateText(txtSport, displayFilter.isSport);
                        break;
                }

            }
        });
    }

    /**
     * Paints a chip as selected or not. Selected gets radius_circle_line_white_less20 with opaque
     * white text. Unselected gets radius_circle_line_dark_white with 0xAAFFFFFF, which is white at
     * alpha 0xAA out of 0xFF, about two thirds opaque.
     */
    private void updateText(TextView text, boolean status) {
        if (status) {
            text.setBackgroundResource(R.drawable.radius_circle_line_white_less20);
            text.setTextColor(Color.WHITE);
        } else {
            text.setBackgroundResource(R.drawable.radius_circle_line_dark_white);
            text.setTextColor(0xAAFFFFFF);
        }
    }



}
