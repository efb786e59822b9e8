package unnamed;

/**
 * The daily selection of FindFragment, started from the local database: kind 0 (worker thread)
 * reads the stored members, kind 1 (UI thread, posted by loadMembersFromDb) reloads from the
 * server, fully when nothing was stored.
 */
public final class LoadTask implements Runnable {
    final FindFragment fragment;
    final int kind;

    public LoadTask(FindFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            FindFragment.loadMembersFromDb(fragment);
        } else {
            FindFragment.reloadMembers(fragment);
        }
    }
}
