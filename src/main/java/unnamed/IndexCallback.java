/*
 * Single-method callback that receives an integer position when an index changes.
 */
package unnamed;

public interface IndexCallback {
    public void onIndexChanged(int position);
}
