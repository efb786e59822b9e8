package unnamed;

import com.fenvador.ecapp.api.data.FindMember;

/**
 * Keeps the local copy of the daily selection in step with the list, off the main thread: kind 0
 * deletes a (blocked) member, kind 1 stores the member again after its favorite state changed.
 */
public final class FavoriteSyncTask implements Runnable {
    final FindFragment fragment;
    final FindMember member;
    final int kind;

    public FavoriteSyncTask(FindFragment fragment, FindMember member, int kind) {
        this.fragment = fragment;
        this.member = member;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            FindFragment.removeMemberFromDb(fragment, member);
        } else {
            FindFragment.saveMemberToDb(fragment, member);
        }
    }
}
