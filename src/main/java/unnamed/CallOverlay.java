package unnamed;

/** Marks a screen that can show the incoming-call overlay over itself. */
public interface CallOverlay {
}
