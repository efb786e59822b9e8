/*
 * Edits the member's basic profile. onCreate copies the stored member into a RegisterBean, parsing
 * the memo's trip countries and the found-relation text into lists. It then binds each row through
 * MemberCardHelper.bindEditField with the bean's values. Taps on the header action and on the
 * picker rows go to ProfileEditClickListener or OptionClickListener, each built with this activity
 * and an integer. HeightInputWatcher follows the height field, and back first closes the country
 * selector when it is open.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.MemberMemo;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.CountrySelector;
import unnamed.IdNamePair;
import unnamed.MemberCardHelper;
import unnamed.OptionClickListener;
import unnamed.RegisterUtils;
import unnamed.RegisterBean;

public class PersonalProfileEditActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Working copy built from member in onCreate; every bound row takes its initial text from it.
     */
    RegisterBean registerBean;
    Member member;

    EditText editName;
    EditText editHeight;
    EditText editDescription;
    EditText editCoolthing;
    TextView txtHeaderAction;
    /**
     * Trip countries from the memo; replaced with a fresh list when a memo exists and then shared
     * with registerBean.
     */
    ArrayList<String> countryBeans = new ArrayList<>();
    HashMap<Integer, IdNamePair> beanMap = new HashMap<>();
    /**
     * Country picker that onBackPressed closes before allowing exit.
     */
    CountrySelector countrySelectController;
    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.setup();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_personal_profile_edit);
        member = AppPreferences.getInstance(this).getMemberInfo();
        registerBean = new RegisterBean();
        registerBean.setMale(member.getMember_male());
        registerBean.setEmail(member.getMember_email());
        registerBean.setBirthday(member.getBirthday());
        registerBean.setName(member.getMember_name());
        registerBean.setBodyStyle(member.getMember_body_style());
        registerBean.setHeight(member.getMember_height());
        registerBean.setEducation(member.getMember_education());
        registerBean.setLiveArea(member.getMember_live_area());
        MemberMemo memberMemo = member.getMember_memo();
        // Memo text, hot memo, trip countries and relations are copied only inside this check, so
        // with no memo they keep RegisterBean's defaults, even though relations come from the
        // member itself.
        if(memberMemo != null){
            registerBean.setMemo(memberMemo.getMember_memo());
            registerBean.setHotMemo(memberMemo.getMember_hot_memo());
            countryBeans = new ArrayList<>();
            if(memberMemo.getMember_trip_country() != null){
                // Countries are stored as one string joined by "·", e.g. "A·B" gives two entries;
                // an empty string gives one empty entry, since String.split returns an array
                // holding "" for it.
                String[] countryArray = memberMemo.getMember_trip_country().split("·");

                for(String aCountry : countryArray){
                    countryBeans.add(aCountry);
                }
            }
            registerBean.setTripCountries(countryBeans);

            ArrayList<IdNamePair> relationList = new ArrayList<>();
            // Each relation name is looked up in register_relation_choose, and the match's
            // position becomes the pair's id: a name that is the third entry gives the pair (2,
            // name). Names not found in the array are dropped.
            String[] foundArray = member.getMember_found_relation().split("·");
            for(String aRelation:foundArray){
                IdNamePair pair = null;
                String[] relationStrings = getResources().getStringArray(R.array.register_relation_choose);
                int index = -1;
                for (int i=0; i<relationStrings.length; i++){
                    if(relationStrings[i].equals(aRelation)){
                        index = i;
                        break;
                    }
                }
                if(index != -1){
                    pair = new IdNamePair(index, aRelation);
                }
                if(pair != null){
                    relationList.add(pair);
                }
            }
            registerBean.setRelations(relationList);
        }

        super.setupBackButton();
        setPageTitle(R.string.header_title_setting_personal_edit);
        txtHeaderAction = (TextView) findViewById(R.id.txt_header_action);
        txtHeaderAction.setText(R.string.header_action_complete);
        // Every row layout reuses the edit_content id, so each EditText is found inside its own
        // row.
        editName = (EditText) findViewById(R.id.layout_name).findViewById(R.id.edit_content);
        editHeight = (EditText) findViewById(R.id.layout_height).findViewById(R.id.edit_content);
        // Height uses the number input type.
        editHeight.setInputType(InputType.TYPE_CLASS_NUMBER);
        editDescription = (EditText) findViewById(R.id.layout_introduce).findViewById(R.id.edit_content);
        editCoolthing = (EditText) findViewById(R.id.layout_cool).findViewById(R.id.edit_content);
        MemberCardHelper.bindEditField(findViewById(R.id.layout_name), R.string.personal_field_name, registerBean.getName(), 8, 1, 0, 8, 0);
        MemberCardHelper.bindEditField(findViewById(R.id.layout_birthday), R.string.personal_field_birthday, registerBean.getBirthday(), 0, 1, 0, 0, 0);
        MemberCardHelper.bindEditField(findViewById(R.id.layout_height), R.string.personal_field_height, registerBean.getHeight(), 8, 1, 0, 3, 0);
        MemberCardHelper.bindEditField(findViewById(R.id.layout_weight), R.string.personal_field_weight, registerBean.getBodyStyle(), 0, 1, 0, 0, 0);
        MemberCardHelper.bindEditField(findViewById(R.id.layout_edu), R.string.personal_field_edu, registerBean.getEducation(), 0, 1, 0, 0, 0);
        MemberCardHelper.bindEditField(findViewById(R.id.layout_area), R.string.personal_field_area, registerBean.getLiveArea(), 0, 1, 0, 0, 0);
        // Relation and country rows show their lists joined by RegisterUtils rather than a single
        // bean string.
        MemberCardHelper.bindEditField(findViewById(R.id.layout_relation), R.string.personal_field_relation, RegisterUtils.joinRelations(registerBean.getRelations()), 0, 0, 0, 0, 0);
        MemberCardHelper.bindEditField(findViewById(R.id.layout_been), R.string.personal_field_been, RegisterUtils.joinCountries(registerBean.getTripCountries()), 0, 0, 0, 0, 0);
        MemberCardHelper.bindEditField(findViewById(R.id.layout_cool), R.string.personal_field_cool, registerBean.getHotMemo(), 8, 0, 0, 100, 0);
        // The introduction row passes 104dp converted to pixels where the other rows pass 0.
        MemberCardHelper.bindEditField(findViewById(R.id.layout_introduce), R.string.personal_field_introduce, registerBean.getMemo(), 8, 0, ActivityNavigator.dpToPx(104.0F), 0, 0);
        txtHeaderAction.setOnClickListener(new ProfileEditClickListener(this, 0));
        // Set after setupBackButton, so any listener that call put on btn_back is replaced by this
        // one.
        findViewById(R.id.btn_back).setOnClickListener(new OptionClickListener(this, 0));
        // Handlers go on each row's click_view rather than the row itself; both listener classes
        // are reused with a different integer per row.
        findViewById(R.id.layout_birthday).findViewById(R.id.click_view).setOnClickListener(new OptionClickListener(this, 1));
        findViewById(R.id.layout_weight).findViewById(R.id.click_view).setOnClickListener(new ProfileEditClickListener(this, 1));
        findViewById(R.id.layout_edu).findViewById(R.id.click_view).setOnClickListener(new OptionClickListener(this, 2));
        findViewById(R.id.layout_area).findViewById(R.id.click_view).setOnClickListener(new OptionClickListener(this, 3));
        findViewById(R.id.layout_relation).findViewById(R.id.click_view).setOnClickListener(new ProfileEditClickListener(this, 2));
        findViewById(R.id.layout_been).findViewById(R.id.click_view).setOnClickListener(new ProfileEditClickListener(this, 3));
        // Added after bindEditField has run on the height row, so text set during binding happens
        // before the watcher is attached.
        editHeight.addTextChangedListener(new HeightInputWatcher(this));
    }

    @Override
    public final void onBackPressed() {
        // Back dismisses the country selector first and exits only when none is showing.
        if (countrySelectController != null
                && countrySelectController.isShowing()) {
            countrySelectController.dismiss();
            return;
        }
        super.onBackPressed();
    }
}
