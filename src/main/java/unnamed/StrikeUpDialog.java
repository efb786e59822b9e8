/*
 * Shows a dialog with three age option buttons, exactly one of which is marked selected and bold.
 * selectedAgeOptionApiType holds the matching option number. The constructor looks up every view
 * in mView, selects the first option, shows a remaining count of 0 and attaches a click listener
 * to the container, the content and each button. Static accessors let code outside an instance
 * read the callback and selected option and change the selection. setRemainingCount and
 * setCallback are set by the caller after construction.
 */
package unnamed;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.StrikeUpAgeListener;

public final class StrikeUpDialog extends BaseDialog {
   private ConstraintLayout layoutContainer;
   private ConstraintLayout layoutContent;
   private TextView txtTitle;
   private TextView txtRemainingCount;
   private Button btnClose;
   private Button btnNegative;
   private Button btnPositive;
   private Button btnAge1;
   private Button btnAge2;
   private Button btnAge3;
   /**
    * Starts at 1 to agree with btnAge1 being marked selected in the constructor, so the two must
    * change together.
    */
   private int selectedAgeOptionApiType = 1;
   /**
    * Stays null until setCallback is called.
    */
   private AgeCallback callback;

   @Override
   public final int getLayoutResId() {
      return R.layout.layout_strike_up;
   }

   public StrikeUpDialog(Activity activity) {
      super(activity);
      this.layoutContainer = (ConstraintLayout)this.mView.findViewById(R.id.layoutContainer);
      this.layoutContent = (ConstraintLayout)this.mView.findViewById(R.id.layoutContent);
      this.txtTitle = (TextView)this.mView.findViewById(R.id.txtTitle);
      this.txtRemainingCount = (TextView)this.mView.findViewById(R.id.txtRemainingCount);
      this.btnClose = (Button)this.mView.findViewById(R.id.btnClose);
      this.btnNegative = (Button)this.mView.findViewById(R.id.btnNegative);
      this.btnPositive = (Button)this.mView.findViewById(R.id.btnPositive);
      this.btnAge1 = (Button)this.mView.findViewById(R.id.btnAge1);
      this.btnAge2 = (Button)this.mView.findViewById(R.id.btnAge2);
      this.btnAge3 = (Button)this.mView.findViewById(R.id.btnAge3);
      // Style 1 is bold and 0 is normal, so the selected button is the only bold one.
      this.btnAge1.setSelected(true);
      this.btnAge1.setTypeface(null, 1);
      this.btnAge2.setSelected(false);
      this.btnAge2.setTypeface(null, 0);
      this.btnAge3.setSelected(false);
      this.btnAge3.setTypeface(null, 0);
      // The count reads "0" until a caller supplies the real value.
      this.setRemainingCount(0);
      this.layoutContainer.setOnClickListener(new ContainerClickListener(this));
      this.layoutContent.setOnClickListener(new ContentClickListener(this));
      this.btnClose.setOnClickListener(new CloseClickListener(this));
      // The negative button uses the same listener type as the close button.
      this.btnNegative.setOnClickListener(new CloseClickListener(this));
      this.btnPositive.setOnClickListener(new PositiveClickListener(this));
      this.btnAge1.setOnClickListener(new AgeOneClickListener(this));
      this.btnAge2.setOnClickListener(new ModeClickListener(this));
      this.btnAge3.setOnClickListener(new EmailVerifyClickListener(this));
   }

   public static AgeCallback getCallback(StrikeUpDialog dialog) {
      return dialog.callback;
   }

   public static int getSelectedAgeOptionApiType(StrikeUpDialog dialog) {
      return dialog.selectedAgeOptionApiType;
   }

   // Highlights the button of the chosen age option; unknown values fall back to the first one.
   public static void selectAgeOption(StrikeUpDialog dialog, int selectedAgeOptionApiType) {
      // The argument is stored even when it matches no button, so passing 5 keeps 5 here while
      // btnAge1 is the one highlighted.
      dialog.selectedAgeOptionApiType = selectedAgeOptionApiType;
      // All three are cleared first so that exactly one ends up selected and bold.
      dialog.btnAge1.setSelected(false);
      dialog.btnAge2.setSelected(false);
      dialog.btnAge3.setSelected(false);
      dialog.btnAge1.setTypeface(null, 0);
      dialog.btnAge2.setTypeface(null, 0);
      dialog.btnAge3.setTypeface(null, 0);
      // Traced: 2 selects btnAge2, 3 selects btnAge3, and 1 or any other value selects btnAge1.
      if (selectedAgeOptionApiType != 1) {
         if (selectedAgeOptionApiType != 2) {
            if (selectedAgeOptionApiType != 3) {
               dialog.btnAge1.setSelected(true);
               dialog.btnAge1.setTypeface(null, 1);
               return;
            }
            dialog.btnAge3.setSelected(true);
            dialog.btnAge3.setTypeface(null, 1);
            return;
         }
         dialog.btnAge2.setSelected(true);
         dialog.btnAge2.setTypeface(null, 1);
         return;
      }
      dialog.btnAge1.setSelected(true);
      dialog.btnAge1.setTypeface(null, 1);
   }

   public final void setRemainingCount(int count) {
      TextView countView = this.txtRemainingCount;
      // The number is turned into text first, because setText given an int would look it up as a
      // string resource ID; for example, 3 shows "3".
      String countText = String.valueOf(count);
      countView.setText(countText);
   }

   public final void setCallback(StrikeUpAgeListener listener) {
      // Replaces any earlier callback.
      this.callback = listener;
   }
}
