package unnamed;

import com.fenvador.ecapp.activity.AddValueActivity;

/**
 * Buttons of JoEditFragment's "not enough Jo stars" pop-up: the action closes it and opens the
 * top-up page, cancel only closes it.
 */
public final class VipConfirmListener implements VipJoCallback {
    final JoEditFragment fragment;

    public VipConfirmListener(JoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        JoEditFragment.getVipJoController(fragment).dismiss();
        ActivityNavigator.startActivity(fragment.requireActivity(), AddValueActivity.class);
    }

    @Override
    public final void onCancel() {
        JoEditFragment.getVipJoController(fragment).dismiss();
    }
}
