/*
 * Click handler for a person card in FindMemberAdapter. When the adapter has a callback, it reads
 * the row index stored as an Integer tag on the card's content view and fetches the FindMember at
 * that index. It then asks the activity behind the fragment's interaction listener to open that
 * member's detail, passing the member id and the index.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.FindActivity;
import com.fenvador.ecapp.api.data.FindMember;
import com.fenvador.ecapp.api.data.Member;

public final class FindMemberClickListener implements View.OnClickListener {

    final FindMemberAdapter outer;
    final PersonCardViewHolder holder;

    public FindMemberClickListener(FindMemberAdapter findMemberAdapter, PersonCardViewHolder personCardViewHolder) {
        outer = findMemberAdapter;
        this.holder = personCardViewHolder;
    }

    public final void onClick(View view) {
        if (FindMemberAdapter.getCallback(outer) != null) {
            // The tag must hold an Integer index; a null tag fails when it is unboxed.
            int intValue = ((Integer) holder.contentView.getTag()).intValue();
            AdapterCallbackImpl impl = (AdapterCallbackImpl) FindMemberAdapter.getCallback(outer);
            Member member = (FindMember) FindMemberAdapter.getListFindMember(outer).get(intValue);
            FindMemberAdapter.getTabType(outer);
            // Nothing happens if the fragment has no interaction listener. Otherwise the listener
            // must be a FindActivity for the cast below to succeed.
            if (FindFragment.getFragmentInteractionListener(impl.fragment) != null) {
                FindInteractionListener listener = FindFragment.getFragmentInteractionListener(impl.fragment);
                int member_id = member.getMember_id();
                ((FindActivity) listener).openMemberDetail(member_id, intValue);
            }
        }
    }
}
