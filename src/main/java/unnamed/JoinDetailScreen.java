package unnamed;

/**
 * The screen that hosts GuaranteedJoDetailFragment (JoDetailActivity); the fragment reaches it
 * through a cast to that activity.
 */
public interface JoinDetailScreen {
}
