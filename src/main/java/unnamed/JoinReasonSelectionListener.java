/*
 * Turns a reason picked from a dialog list into a report on the member's join, sent through the
 * fragment's detail screen.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.ecapp.activity.JoDetailActivity;
import com.fenvador.ecapp.api.data.Join;

public final class JoinReasonSelectionListener implements MaterialDialog.ListCallback {
    final GuaranteedJoDetailFragment fragment;

    public JoinReasonSelectionListener(GuaranteedJoDetailFragment guaranteedJoDetailFragment) {
        this.fragment = guaranteedJoDetailFragment;
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.ListCallback
    public final void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        // Does nothing when the fragment has no member or the member has no join, so no report is
        // sent without a join id.
        if (GuaranteedJoDetailFragment.getMember(this.fragment) != null) {
            Join memberJoins = GuaranteedJoDetailFragment.getMember(this.fragment).getMember_joins();
            if (memberJoins != null) {
                // The listener is cast to JoDetailActivity before sendReport is called, so it must
                // be that activity or the cast throws.
                JoinDetailScreen listener = GuaranteedJoDetailFragment.getFragmentResultListener(this.fragment);
                int join_id = memberJoins.getJoin_id();
                // The label of the picked item becomes the report reason text.
                String reason = charSequence.toString();
                ((JoDetailActivity) listener).sendReport(4, join_id, reason);
            }
        }
    }
}
