package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

/**
 * The controls of JoEditFragment, told apart by type: 0 normal, 1 mask, 2 budget list,
 * 3 area list, 4 sign-up condition list, 5 send, 6 the age confirmation row, 7 the FAQ title.
 */
public final class OptionClickListener2 implements View.OnClickListener {
    final JoEditFragment fragment;
    final int type;

    public OptionClickListener2(JoEditFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                fragment.setLimitType(true);
                return;
            case 1:
                fragment.setLimitType(false);
                return;
            case 2:
                // The chosen position is stored as the budget by SelectionListener.
                new MaterialDialog.Builder(fragment.requireContext())
                        .items(R.array.jo_edit_special_needs)
                        .itemsCallback(new SelectionListener(fragment))
                        .show();
                return;
            case 3:
                DialogUtils.showAreaPicker(fragment.requireActivity(), new ItemSelectionListener(fragment));
                return;
            case 4:
                new MaterialDialog.Builder(fragment.requireContext())
                        .items(R.array.jo_edit_signup_man)
                        .itemsCallback(new JoSpinnerListener(fragment))
                        .show();
                return;
            case 5:
                JoEditFragment.onSubmitClick(fragment);
                return;
            case 6:
                JoEditFragment.toggleConfirmAge(fragment);
                return;
            default:
                JoEditFragment.toggleFaq(fragment);
        }
    }
}
