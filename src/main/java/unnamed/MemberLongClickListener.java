package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.Member;

public final class MemberLongClickListener implements View.OnLongClickListener {
    final MemberListView memberListView;

    public MemberLongClickListener(MemberListView memberListView) {
        this.memberListView = memberListView;
    }

    @Override
    public boolean onLongClick(View view) {
        MemberSelectionCallback memberSelectionCallback = this.memberListView.callback;
        // Ignored when no callback is set or the success/fail state is showing. The tag must be a
        // Member, or a ClassCastException follows.
        if (!(memberSelectionCallback == null || this.memberListView.isSuccessFailShow)) {
            memberSelectionCallback.onUnblockClick(Member.class.cast(view.getTag()));
        }
        // Always true, so the long press is consumed even when ignored and no click follows.
        return true;
    }
}
