package unnamed;

/**
 * The screen that hosts JoDetailFragment (JoDetailActivity); the fragment reaches it through a
 * cast to that activity.
 */
public interface JoDetailHost {
}
