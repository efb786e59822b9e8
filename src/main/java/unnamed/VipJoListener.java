/*
 * Button actions for the VIP dialog of either a JoDetailFragment or a GuaranteedJoDetailFragment.
 * Each constructor sets one fragment and leaves the other null. Cancel closes the dialog. Confirm
 * closes it and opens AddValueActivity with SHOW_ACTION_TYPE set to false.
 */
package unnamed;

import android.os.Bundle;

import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.activity.AddValueActivity;

public final class VipJoListener implements VipJoCallback {
    final JoDetailFragment fragment;
    final GuaranteedJoDetailFragment guaranteedFragment;

    public VipJoListener(JoDetailFragment newFrag) {
        this.fragment = newFrag;
        this.guaranteedFragment = null;
    }

    public VipJoListener(GuaranteedJoDetailFragment guaranteedFragment) {
        this.fragment = null;
        this.guaranteedFragment = guaranteedFragment;
    }

    /**
     * The fragment field is checked first and the guaranteed fragment is used only when it is
     * null. The dialog controller comes from that fragment's static accessor.
     */
    private VipJoDialogView dialog() {
        return fragment != null ? JoDetailFragment.getVipJoController(fragment)
                : GuaranteedJoDetailFragment.getVipJoController(guaranteedFragment);
    }

    @Override
    public void onCancel() {
        dialog().dismiss();
    }

    @Override
    public void onConfirm() {
        dialog().dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constant.SHOW_ACTION_TYPE, false);
        // requireActivity throws IllegalStateException when the chosen fragment is no longer
        // attached to an activity, so confirm must run while it is attached.
        ActivityNavigator.startActivity((fragment != null ? fragment : guaranteedFragment).requireActivity(), AddValueActivity.class, bundle);
    }
}
