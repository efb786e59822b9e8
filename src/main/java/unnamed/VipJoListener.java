package unnamed;

import android.os.Bundle;

import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.activity.AddValueActivity;

public final class VipJoListener implements VipJoCallback {
    final JoDetailFragment fragment;

    public VipJoListener(JoDetailFragment newFrag) {
        this.fragment = newFrag;
    }

    @Override
    public void onCancel() {
        JoDetailFragment.getVipJoController(this.fragment).dismiss();
    }

    @Override
    public void onConfirm() {
        // The VIP dialog closes first. requireActivity throws IllegalStateException if the
        // fragment is no longer attached.
        JoDetailFragment.getVipJoController(this.fragment).dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constant.SHOW_ACTION_TYPE, false);
        ActivityNavigator.startActivity(this.fragment.requireActivity(), AddValueActivity.class);
    }
}
