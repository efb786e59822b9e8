/*
 * Opens AddValueActivity from the controller's activity, then closes the controller's dialog.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.AddValueActivity;

public final class AddValueClickListener implements View.OnClickListener {
    final VipDialogController controller;

    public AddValueClickListener(VipDialogController vipDialogController) {
        this.controller = vipDialogController;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ActivityNavigator.startActivity(this.controller.mActivity, AddValueActivity.class);
        // Dismissal runs after startActivity, which already used controller.mActivity as its
        // context.
        this.controller.dismiss();
    }
}
