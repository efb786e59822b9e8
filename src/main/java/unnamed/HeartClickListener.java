package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.GuaranteedSignUser;
import com.fenvador.ecapp.api.data.JoSign;

/**
 * The heart of a sign-up row: likes the applicant. The row's JoSign or GuaranteedSignUser comes
 * from the heart's tag; a missing tag or callback makes the tap do nothing.
 */
public final class HeartClickListener implements View.OnClickListener {
    final JoSignAdapter joSignAdapter;
    final GuaranteedSignAdapter guaranteedAdapter;
    final GuaranteedSignViewHolder holder;

    public HeartClickListener(JoSignAdapter adapter) {
        this.joSignAdapter = adapter;
        this.guaranteedAdapter = null;
        this.holder = null;
    }

    public HeartClickListener(GuaranteedSignAdapter adapter, GuaranteedSignViewHolder holder) {
        this.joSignAdapter = null;
        this.guaranteedAdapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        if (joSignAdapter != null) {
            JoSignCallback callback = JoSignAdapter.getCallback(joSignAdapter);
            if (callback != null && tag != null) {
                callback.likeJoSign((JoSign) tag);
            }
        } else {
            SignUpActionListener callback = GuaranteedSignAdapter.getCallback(guaranteedAdapter);
            if (callback != null && tag != null) {
                callback.onApprove(holder.getAdapterPosition(), (GuaranteedSignUser) tag);
            }
        }
    }
}
