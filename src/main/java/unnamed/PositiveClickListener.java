package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.AddValueActivity;

/**
 * Confirm button. On StrikeUpDialog it sends the selected age option to the dialog's callback and
 * closes the dialog; on FindFragment's "favorite limit reached" prompt it opens the top-up page.
 */
public final class PositiveClickListener implements View.OnClickListener, MaterialDialog.SingleButtonCallback {
    final StrikeUpDialog dialog;
    final FindFragment fragment;

    public PositiveClickListener(StrikeUpDialog dialog) {
        this.dialog = dialog;
        this.fragment = null;
    }

    public PositiveClickListener(FindFragment fragment) {
        this.dialog = null;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AgeCallback callback = StrikeUpDialog.getCallback(dialog);
        if (callback != null) {
            callback.sendStrikeUp(StrikeUpDialog.getSelectedAgeOptionApiType(dialog));
        }
        dialog.dismiss();
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction which) {
        ActivityNavigator.startActivity(fragment.requireContext(), AddValueActivity.class);
    }
}
