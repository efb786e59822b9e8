package unnamed;

import com.fenvador.ecapp.activity.IncreasingFansRewardsActivity;
import com.fenvador.ecapp.activity.JoEditActivity;

/** Not enough fans for a guaranteed date: the button shows the full rights (fans rewards). */
public final class FansDialogCallback implements ActionCallback {
    final JoEditActivity activity;

    public FansDialogCallback(JoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        ActivityNavigator.startActivity(activity, IncreasingFansRewardsActivity.class);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }
}
