package unnamed;

/**
 * Told which row of a selection list was chosen.
 */
public interface ItemSelectCallback {
    void onItemSelected(int position);
}
