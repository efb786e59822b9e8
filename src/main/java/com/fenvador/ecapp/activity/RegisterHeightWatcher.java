/*
 * Watches the height field on the second registration step and asks the activity to validate it as
 * soon as the text is exactly three characters long.
 */
package com.fenvador.ecapp.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class RegisterHeightWatcher implements TextWatcher {
  final RegisterStep2Activity activity;
  
  public RegisterHeightWatcher(RegisterStep2Activity paramRegisterStep2Activity) {
    this.activity = paramRegisterStep2Activity;
  }
  
  @Override
  public final void afterTextChanged(Editable paramEditable) {
    // For example, typing "17" does nothing and "170" triggers validation. A fourth character is
    // not validated here.
    if (paramEditable.toString().length() == 3)
      this.activity.validateHeight(this.activity.editHeight); 
  }
  
  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}
