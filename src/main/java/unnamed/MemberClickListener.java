package unnamed;

import android.view.View;

import com.fenvador.ecapp.api.data.Member;

public final class MemberClickListener implements View.OnClickListener {
    final MemberListView memberListView;

    public MemberClickListener(MemberListView memberListView) {
        this.memberListView = memberListView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MemberSelectionCallback callback = memberListView.callback;
        // Clicks are ignored until a callback is set.
        if (callback == null) {
            return;
        }
        // The view's tag must be a Member or null, or the cast throws.
        Member member = Member.class.cast(v.getTag());
        callback.onMemberClick(member);
    }
}
