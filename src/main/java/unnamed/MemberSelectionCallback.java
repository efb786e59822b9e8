package unnamed;

import com.fenvador.ecapp.api.data.Member;

/**
 * Row events of the block list (MemberListView): a tap opens the member, a long press asks to
 * unblock.
 */
public interface MemberSelectionCallback {
    void onMemberClick(Member member);

    void onUnblockClick(Member member);
}
