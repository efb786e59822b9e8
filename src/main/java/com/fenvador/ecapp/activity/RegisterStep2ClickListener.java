/*
 * Handles three buttons of the second registration step, chosen by type. Type 0 checks the form
 * field by field in a fixed order; it shows the first problem as an error dialog and stops there.
 * When every check passes, it copies height and name into registerBean and opens step 3 with the
 * bean as JSON. Type 1 opens the weight picker, and any other type opens the relation picker.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.fenvador.appv2.R;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.RegisterUtils;

public final class RegisterStep2ClickListener implements android.view.View.OnClickListener {
  public final int type;
  
  public final RegisterStep2Activity activity;
  
  public RegisterStep2ClickListener(RegisterStep2Activity paramRegisterStep2Activity, int paramInt) {
    this.type = paramInt;
    this.activity = paramRegisterStep2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    int i = this.type;
    if (i != 0) {
      if (i != 1) {
        // Relation options are loaded into beanMap lazily, only while it is still empty.
        if (this.activity.beanMap.isEmpty())
          RegisterUtils.loadRegisterOptions(this.activity, this.activity.beanMap); 
        RegisterUtils.showRelationPicker(this.activity, this.activity.registerBean, new RelationMultiChoiceCallback(this.activity));
      } else {
        // A nonzero return is passed to showErrorDialog as its message, and 0 shows nothing.
        i = RegisterUtils.showWeightPicker(this.activity, this.activity.registerBean, new WeightSelectListener(this.activity));
        if (i != 0)
          this.activity.showErrorDialog(i); 
      } 
    } else {
      if (TextUtils.isEmpty(this.activity.editName.getText().toString())) {
        this.activity.showErrorDialog(R.string.register_name_hint);
        return;
      } 
      // A gender of -1 means none has been chosen yet.
      if (this.activity.registerBean.getGender() == -1) {
        this.activity.showErrorDialog(R.string.register_gender_choose);
        return;
      } 
      if (TextUtils.isEmpty(this.activity.registerBean.getBirthday())) {
        this.activity.showErrorDialog(R.string.register_birthday_choose);
        return;
      } 
      String str = this.activity.editHeight.getText().toString();
      if (TextUtils.isEmpty(str)) {
        this.activity.showErrorDialog(R.string.register_tall_hint);
        return;
      } 
      // Height must be three characters, the same length at which RegisterHeightWatcher validates.
      if (str.length() != 3) {
        this.activity.showErrorDialog(R.string.register_tall_format_error);
        return;
      } 
      if (TextUtils.isEmpty(this.activity.registerBean.getWeight())) {
        this.activity.showErrorDialog(R.string.register_weight_hint);
        return;
      } 
      if (TextUtils.isEmpty(this.activity.registerBean.getEducation())) {
        this.activity.showErrorDialog(R.string.register_edu_hint);
        return;
      } 
      if (TextUtils.isEmpty(this.activity.registerBean.getLocation())) {
        this.activity.showErrorDialog(R.string.register_location_hint);
        return;
      } 
      ArrayList arrayList = this.activity.registerBean.getRelations();
      // Between one and three relations are accepted. For example, choosing four gives the
      // over-limit error.
      if (arrayList.size() == 0) {
        this.activity.showErrorDialog(R.string.register_relation_non_choose_error);
        return;
      } 
      if (arrayList.size() > 3) {
        this.activity.showErrorDialog(R.string.register_relation_over_error);
        return;
      } 
      // Height and name are read from the fields only after validation, so the bean receives them
      // only when the step is complete.
      this.activity.registerBean.setHeight(this.activity.editHeight.getText().toString());
      this.activity.registerBean.setName(this.activity.editName.getText().toString());
      Bundle bundle = new Bundle();
      // RegisterStep3Activity receives the bean only as this JSON string.
      bundle.putString("register_bean", (new Gson()).toJson(this.activity.registerBean));
      ActivityNavigator.startActivity(this.activity, RegisterStep3Activity.class, bundle);
    } 
  }
}
