package unnamed;

/**
 * Pull-to-refresh of a screen (BaseActivity.setRefreshListener).
 */
public interface RefreshCallback {
    void onRefresh();
}
