/*
 * One click handler shared by two screens, with type choosing both the target activity and the
 * action. Type 0 opens the personality filter dialog on JoActivity, and type 1 expands or
 * collapses its FAQ section. Any other type toggles the income tips panel on
 * WomenSubscribeActivity.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import com.fenvador.appv2.R;

import unnamed.PersonalityFilterDialog;

public final class JoViewClickListener implements android.view.View.OnClickListener {
  public final int type;
  
  public final BaseActivity activity;
  
  public JoViewClickListener(BaseActivity paramBaseActivity, int paramInt) {
    this.type = paramInt;
    this.activity = paramBaseActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    int i = this.type;
    if (i != 0) {
      if (i != 1) {
        ((WomenSubscribeActivity)this.activity).txtTipsContent.setText(R.string.subscription_total_income_tips);
        // The tips text is set before toggling, so the panel always shows the total income tip.
        // Visibility 0 is VISIBLE and 8 is GONE.
        if (((WomenSubscribeActivity)this.activity).layoutTips.getVisibility() == 0) {
          ((WomenSubscribeActivity)this.activity).layoutTips.setVisibility(8);
        } else {
          ((WomenSubscribeActivity)this.activity).layoutTips.setVisibility(0);
        } 
      } else {
        // The arrow image follows the FAQ state: it points down when collapsed and up when
        // expanded.
        if (((JoActivity)this.activity).layoutFaqContent.getVisibility() == 0) {
          ((JoActivity)this.activity).layoutFaqContent.setVisibility(8);
          ((JoActivity)this.activity).imgFaqArrow.setImageResource(R.mipmap.icon_arrow_down_w);
          return;
        } 
        ((JoActivity)this.activity).layoutFaqContent.setVisibility(0);
        ((JoActivity)this.activity).imgFaqArrow.setImageResource(R.mipmap.icon_arrow_up_w);
      } 
    } else {
      // The dialog is created on first use and then reused. Each show passes the current filter
      // and whether the local member's member_male is 0.
      if (((JoActivity)this.activity).joSettingController == null)
        ((JoActivity)this.activity).joSettingController = new PersonalityFilterDialog((JoActivity)this.activity); 
      ((JoActivity)this.activity).joSettingController.showFilter(((JoActivity)this.activity).joFilterBean, (((JoActivity)this.activity).localMember.getMember_male() == 0));
      ((JoActivity)this.activity).joSettingController.show();
    } 
  }
}
