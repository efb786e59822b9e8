package unnamed;

/**
 * Asked to reload what a view shows.
 */
public interface ReloadCallback {
    void onReload();
}
