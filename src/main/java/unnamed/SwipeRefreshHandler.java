/*
 * Handles a pull to refresh on the find screen by reloading the current tab's content, then hides
 * the spinner.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvador.ecapp.activity.TabType;

public final class SwipeRefreshHandler
    implements SwipeRefreshLayout.OnRefreshListener {

  final FindFragment owner;

  public SwipeRefreshHandler(FindFragment findFragment) {
    this.owner = findFragment;
  }

  @Override
  public final void onRefresh() {
    // DAILY_SELECTION goes through refreshIfStale and keeps its page. POPULAR and STABLE_CHAT
    // reset the page before reloading their list. Any other tab reloads nothing.
    if (FindFragment.getTabType(this.owner) == TabType.DAILY_SELECTION) {
      FindFragment.refreshIfStale(this.owner);
    } else if (FindFragment.getTabType(this.owner) == TabType.POPULAR) {
      FindFragment.resetPage(this.owner);
      this.owner.loadGoddessesZone();
    } else if (FindFragment.getTabType(this.owner) == TabType.STABLE_CHAT) {
      FindFragment.resetPage(this.owner);
      this.owner.loadChatSteadilyList();
    }
    // Runs for every tab straight after the loads are started, so the spinner does not wait for
    // them to finish.
    FindFragment.getSwipeLayout(this.owner).setRefreshing(false);
  }
}
