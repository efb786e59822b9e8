package unnamed;

/**
 * Buttons of JoEditFragment's last check before sending (a Jo can't be edited once sent): the
 * action closes the pop-up and sends the Jo, "back" only closes it.
 */
public final class VipCancelListener implements VipJoCallback {
    final JoEditFragment fragment;

    public VipCancelListener(JoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        JoEditFragment.getVipJoController(fragment).dismiss();
        JoEditFragment.submitJo(fragment);
    }

    @Override
    public final void onCancel() {
        JoEditFragment.getVipJoController(fragment).dismiss();
    }
}
