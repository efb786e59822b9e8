package unnamed;

/**
 * Listener of JoEditFragment's bonus buttons (GuaranteedMoneyAdapter). JoinCallback is the one
 * implementation; ItemClickListener4 reaches the fragment through its owner.
 */
public interface ResultMarker {
}
