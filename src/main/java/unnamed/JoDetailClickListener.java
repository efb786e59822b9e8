package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.JoDetailActivity;
import com.fenvador.ecapp.api.data.Join;

/**
 * Buttons of JoDetailFragment, chosen by index: 0 back, 1 sign up, 2 the report menu (report or
 * block, whose choice comes back to onSelection). Index 3 is the list of report reasons: the
 * chosen text is sent as the report of the displayed member's join.
 */
public final class JoDetailClickListener implements View.OnClickListener, MaterialDialog.ListCallback {
    final JoDetailFragment fragment;
    final int index;

    public JoDetailClickListener(JoDetailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                JoDetailFragment.handleBackPressed(fragment);
                break;
            case 1:
                JoDetailFragment.onSignClick(fragment);
                break;
            case 2:
                new MaterialDialog.Builder(fragment.requireContext())
                        .items(R.array.find_report_items)
                        .itemsCallback(this)
                        .build().show();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
        if (index == 2) {
            // Item 0 opens the report reasons, item 1 blocks the member.
            if (position == 0) {
                new MaterialDialog.Builder(fragment.requireContext())
                        .items(R.array.find_report_detail)
                        .itemsCallback(new JoDetailClickListener(fragment, 3))
                        .build().show();
            } else if (position == 1) {
                JoDetailFragment.blockMember2(fragment);
            }
            return;
        }
        // Nothing is sent unless the fragment has a member with a join.
        if (JoDetailFragment.getMember(fragment) == null) {
            return;
        }
        Join join = JoDetailFragment.getMember(fragment).getMember_joins();
        if (join == null) {
            return;
        }
        ((JoDetailActivity) JoDetailFragment.getFragmentResultListener(fragment))
                .sendReport(4, join.getJoin_id(), text.toString());
    }
}
