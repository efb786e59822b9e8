package unnamed;

/**
 * What to do once the unsaved-changes check lets the user go on (leave or switch page).
 */
public interface ContinueCallback {
    void proceed();
}
