package unnamed;

/**
 * Marks the screen hosting the find fragments (FindActivity); a fragment reaches it through
 * FindFragment.getFragmentInteractionListener and casts it to FindActivity.
 */
public interface FindInteractionListener {
}
