package unnamed;

/**
 * Callback of MenSubscribeAdapter. MenSubscribeOwner is the one implementation; it holds the
 * subscribe screen for the adapter's rows.
 */
public interface ActivityOwner {
}
