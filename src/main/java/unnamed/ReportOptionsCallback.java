/*
 * List callback for the report menu on the detail fragment: position 0 opens a second list of
 * report reasons, position 1 blocks the member, and any other position does nothing.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

public final class ReportOptionsCallback implements MaterialDialog.ListCallback {
    final GuaranteedJoDetailFragment detailFragment;

    public ReportOptionsCallback(GuaranteedJoDetailFragment fragment) {
        this.detailFragment = fragment;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence charSequence) {
        if (position == 0) {
            // The reason list is built from find_report_detail, and the chosen reason goes to
            // JoinReasonSelectionListener.
            new MaterialDialog.Builder(detailFragment.requireContext()).items(R.array.find_report_detail).itemsCallback(new JoinReasonSelectionListener(detailFragment)).build().show();
        } else if (position == 1) {
            GuaranteedJoDetailFragment.blockMember(detailFragment);
        }
    }
}
