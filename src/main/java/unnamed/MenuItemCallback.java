package unnamed;

/**
 * Told which settings menu entry (by id) was chosen.
 */
public interface MenuItemCallback {
    void onMenuItemSelected(Integer id);
}
