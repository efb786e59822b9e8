/*
 * Handles a long press on a row of the agreed-call list. It looks up the call at the holder's
 * current adapter position in the adapter's list and hands that position and call to the adapter's
 * listener, cast to CallPermissionRevokeListener. It returns true in every path, so the long press
 * is always consumed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.fenvador.ecapp.activity.CallPermissionRevokeListener;
import com.fenvador.ecapp.api.result.AgreedCallListResult;

public final class AgreedCallLongClickListener implements View.OnLongClickListener {
    final AgreedCallListAdapter adapter;
    final AgreedCallViewHolder viewHolder;

    public AgreedCallLongClickListener(AgreedCallListAdapter adapter, AgreedCallViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The position is NO_POSITION while the holder is detached or its data is pending a
        // change; the press is still consumed but nothing is reported.
        if (this.viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return true;
        AgreedCallListResult.AgreedCall call = (AgreedCallListResult.AgreedCall) AgreedCallListAdapter.getCallList(adapter).get(this.viewHolder.getAdapterPosition());
        // Both a registered listener and a non-null list entry are required before the revoke
        // request is forwarded.
        if (AgreedCallListAdapter.getListener(adapter) != null && call != null) {
            ((CallPermissionRevokeListener) AgreedCallListAdapter.getListener(adapter)).onRevokeCallPermission(this.viewHolder.getAdapterPosition(), call);
        }

        return true;
    }
}
