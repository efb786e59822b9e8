/*
 * Merges BaseCallbacks, Identifiable and Resettable into one type, adding no members.
 */
package unnamed;

public interface CombinedCallbacks extends BaseCallbacks, Identifiable, Resettable {
}
