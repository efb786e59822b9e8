package unnamed;

/**
 * Callback of IconMessageDialog. ActivityRef is the one implementation; the dialog reads its
 * activity to open the own Jo.
 */
public interface ActivityListener {
}
