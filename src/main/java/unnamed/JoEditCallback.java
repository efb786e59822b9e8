package unnamed;

/**
 * The screen that hosts the Jo editor pages (JoEditActivity); JoEditFragment reaches it through a
 * cast to that activity.
 */
public interface JoEditCallback {
}
