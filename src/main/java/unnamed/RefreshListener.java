package unnamed;

/**
 * Asked to refresh a list.
 */
public interface RefreshListener {
    void onRefresh();
}
