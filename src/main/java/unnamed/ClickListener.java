/*
 * Each button of GuaranteedJoDetailFragment gets its own instance with a fixed index, and a click
 * is routed by that index. Most cases hand the fragment to its static helpers. The report case
 * builds a list dialog whose chosen item goes to ReportOptionsCallback.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;

/**
 * Buttons of GuaranteedJoDetailFragment, chosen by index: 0 back, 1 sign up (confirmation
 * first), 2 the report menu (report or block), 3 the FAQ title (folds the answer), 4 chat with
 * the member.
 */
public final class ClickListener implements View.OnClickListener {
    final GuaranteedJoDetailFragment fragment;
    final int index;

    public ClickListener(GuaranteedJoDetailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // An index outside 0 to 4 falls to default, and the click does nothing.
        switch (index) {
            case 0:
                GuaranteedJoDetailFragment.handleBack(fragment);
                break;
            case 1:
                GuaranteedJoDetailFragment.showSignUpConfirmDialog(fragment);
                break;
            case 2:
                // requireContext throws if the fragment is no longer attached when the button is
                // clicked.
                new MaterialDialog.Builder(fragment.requireContext())
                        .items(R.array.find_report_items)
                        .itemsCallback(new ReportOptionsCallback(fragment))
                        .build().show();
                break;
            case 3:
                GuaranteedJoDetailFragment.toggleFaqContent(fragment);
                break;
            case 4:
                GuaranteedJoDetailFragment.openMemberDetail(fragment);
                break;
            default:
                break;
        }
    }
}
