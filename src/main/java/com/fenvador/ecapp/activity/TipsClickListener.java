/*
 * Toggles the tips panel on WomenSubscribeActivity. Each tap resets txtTipsContent to the quotes
 * reference text and makes the wejo_ig string inside it clickable through an InstagramLinkSpan. It
 * then hides layoutTips if it is visible (0 is View.VISIBLE) and shows it otherwise, so the text
 * is rebuilt even on a tap that hides it.
 */
package com.fenvador.ecapp.activity;

import android.text.style.ClickableSpan;
import android.view.View;

import com.fenvador.appv2.R;

import unnamed.InstagramLinkSpan;
import unnamed.MemberCardHelper;

public final class TipsClickListener implements View.OnClickListener {
   final WomenSubscribeActivity owner;

   public TipsClickListener(WomenSubscribeActivity activity) {
       this.owner = activity;
   }

   @Override
   public void onClick(View v) {
       this.owner.txtTipsContent.setText(R.string.quotes_reference_content);
       ClickableSpan ig = new InstagramLinkSpan(this.owner);
       MemberCardHelper.setClickableSpans(
               this.owner.txtTipsContent, new String[]{this.owner.getString(R.string.wejo_ig)},
               new ClickableSpan[]{ig});
       if (this.owner.layoutTips.getVisibility() == 0) {
           this.owner.layoutTips.setVisibility(View.GONE);
       } else {
           this.owner.layoutTips.setVisibility(View.VISIBLE);
       }

   }

}
