/*
 * Overlay where the user edits chat filter settings: an age range, five personality tags plus an
 * "all" tag, and a favorite switch. updateController stores a clone() of the given filter in
 * displayFilter and paints every control from it; each control's listener then changes
 * displayFilter in place. The finish button applies the "all" default, hands clone() results to
 * the host ChatActivity and to SharedPreferenceUtil, then dismisses. updateController must run
 * before the tags, switch or finish button are used, since their listeners dereference
 * displayFilter, and the host activity must be a ChatActivity.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.activity.ChatActivity;
import com.fenvador.ecapp.model.bean.ChatFilterBean;
import com.fenvador.ecapp.utils.SharedPreferenceUtil;

public class ChatSettingController extends BaseController {

    private TextView txtAgeRange,txtAll,txtWeight,txtHeight,txtPet,txtTravel,txtSport;
    private CrystalRangeSeekbar seekbar;
    private Switch swFavorite;
    /**
     * Working filter state; null until updateController runs, then edited by every listener and
     * published only on finish.
     */
    private ChatFilterBean displayFilter;

    public ChatSettingController(Activity activity) {
        super(activity);
        mView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txtAgeRange = (TextView)mView.findViewById(R.id.txt_age_range);

        txtAll = (TextView)mView.findViewById(R.id.txt_personality);
        txtWeight = (TextView)mView.findViewById(R.id.txt_personality_weight);
        txtHeight = (TextView)mView.findViewById(R.id.txt_personality_height);
        txtPet = (TextView)mView.findViewById(R.id.txt_personality_pet);
        txtTravel = (TextView)mView.findViewById(R.id.txt_personality_travel);
        txtSport = (TextView)mView.findViewById(R.id.txt_personality_sport);

        // All six tags share one listener, which tells them apart by view id.
        setTextListener(txtAll);
        setTextListener(txtWeight);
        setTextListener(txtHeight);
        setTextListener(txtPet);
        setTextListener(txtTravel);
        setTextListener(txtSport);

        seekbar = (CrystalRangeSeekbar)mView.findViewById(R.id.rangeSeekbar1);
        seekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {

                // While displayFilter is still null only the label is refreshed.
                if(displayFilter != null) {
                    displayFilter.maxAge = maxValue.intValue();
                    displayFilter.minAge = minValue.intValue();
                }

                // Example: dragging the thumbs to 25 and 40 formats the age-range string with 25
                // and 40.
                txtAgeRange.setText(mActivity.getString(R.string.chat_setting_age_area,minValue.intValue(),maxValue.intValue()));
            }
        });

        swFavorite = (Switch)mView.findViewById(R.id.sw_favorite);
        swFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch writes straight into displayFilter; nothing is saved or sent until
                // finish.
                displayFilter.isFavorite = isChecked;
            }
        });

        mView.findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果都沒有選擇，表示選擇全部
                if(!displayFilter.isHeight && !displayFilter.isWeight && !displayFilter.isPet && !displayFilter.isTravel && !displayFilter.isSport){
                    // Example: with height, weight, pet, travel and sport all false, isAll becomes
                    // true while the five single flags stay false.
                    displayFilter.isAll = true;
                }

                (ChatActivity.class.cast(mActivity)).updateChatFilter(displayFilter.clone());
                // The saved preference receives a separate clone() result from the one given to
                // ChatActivity.
                SharedPreferenceUtil.getInstance(mActivity).setChatfilter(displayFilter.clone());
                dismiss();
            }
        });
    }

    private void setTextListener(TextView txtView)
    {
        txtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()){
                    case R.id.txt_personality:

                        // Toggling the "all" tag sets every single tag to its new value. After any
                        // toggle, isAll is true only while every single tag is selected.
                        displayFilter.isAll = !displayFilter.isAll;
                        displayFilter.isHeight = displayFilter.isAll;
                        displayFilter.isWeight = displayFilter.isAll;
                        displayFilter.isPet = displayFilter.isAll;
                        displayFilter.isTravel = displayFilter.isAll;
                        displayFilter.isSport = displayFilter.isAll;

                        // Every tag is repainted because the "all" tag just set all five single
                        // flags.
                        updatePersonalityText(txtAll,displayFilter.isAll);
                        updatePersonalityText(txtHeight,displayFilter.isHeight);
                        updatePersonalityText(txtWeight,displayFilter.isWeight);
                        updatePersonalityText(txtTravel,displayFilter.isTravel);
                        updatePersonalityText(txtPet,displayFilter.isPet);
                        updatePersonalityText(txtSport,displayFilter.isSport);
                        break;
                    case R.id.txt_personality_height:
                        displayFilter.isHeight = !displayFilter.isHeight;
                        updatePersonalityText(txtHeight,displayFilter.isHeight);
                        break;
                    case R.id.txt_personality_pet:
                        displayFilter.isPet = !displayFilter.isPet;
                        updatePersonalityText(txtPet,displayFilter.isPet);
                        break;
                    case R.id.txt_personality_sport:
                        displayFilter.isSport = !displayFilter.isSport;
                        updatePersonalityText(txtSport,displayFilter.isSport);
                        break;
                    case R.id.txt_personality_travel:
                        displayFilter.isTravel = !displayFilter.isTravel;
                        updatePersonalityText(txtTravel,displayFilter.isTravel);
                        break;
                    case R.id.txt_personality_weight:
                        displayFilter.isWeight = !displayFilter.isWeight;
                        updatePersonalityText(txtWeight,displayFilter.isWeight);
                        break;
                }
                // Recomputed after every branch so the "all" tag tracks the five singles: with all
                // five selected, tapping pet makes isPet false and so isAll false.
                displayFilter.isAll = displayFilter.isHeight && displayFilter.isWeight && displayFilter.isPet && displayFilter.isTravel && displayFilter.isSport;
                updatePersonalityText(txtAll,displayFilter.isAll);

            }
        });
    }

    /**
     * Selected tags get one background and opaque white text, unselected tags another background
     * and translucent white text, so the two states differ visibly.
     */
    private void updatePersonalityText(TextView textView,boolean status)
    {
        if(status) {
            textView.setBackgroundResource(R.drawable.radius_circle_line_white_less20);
            textView.setTextColor(0xFFFFFFFF);
        } else {
            textView.setBackgroundResource(R.drawable.radius_circle_line_dark_white);
            textView.setTextColor(0xAAFFFFFF);
        }
    }

    public void updateController(ChatFilterBean filter){

        // A member_male value of 0 is treated as a woman; any other value switches the weight tag
        // to its man wording.
        boolean isWoman = SharedPreferenceUtil.getInstance(mActivity).getMemberData().getMember_male() == 0;

        if(!isWoman) {
            txtWeight.setText(R.string.chat_personality_weight_man);
        }

        // The panel edits the object clone() returns, not filter itself.
        displayFilter = filter.clone();

        updatePersonalityText(txtAll,displayFilter.isAll);
        updatePersonalityText(txtHeight,displayFilter.isHeight);
        updatePersonalityText(txtWeight,displayFilter.isWeight);
        updatePersonalityText(txtTravel,displayFilter.isTravel);
        updatePersonalityText(txtPet,displayFilter.isPet);
        updatePersonalityText(txtSport,displayFilter.isSport);

        // Bounds 18 to 99 are set before the start values and apply() then commits them; a stored
        // minAge 20 and maxAge 35 places the thumbs at 20 and 35.
        seekbar.setMaxValue(99);
        seekbar.setMinValue(18);
        seekbar.setMaxStartValue(displayFilter.maxAge);
        seekbar.setMinStartValue(displayFilter.minAge);
        seekbar.apply();

        txtAgeRange.setText(mActivity.getString(R.string.chat_setting_age_area,displayFilter.minAge,displayFilter.maxAge));
        // setChecked fires the switch listener when the state changes, which writes the same value
        // back into displayFilter, already set by this point.
        swFavorite.setChecked(displayFilter.isFavorite);

    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_chat_setting;
    }
}
