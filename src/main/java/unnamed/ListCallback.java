/*
 * Single-method callback that receives an untyped ArrayList once a list is ready.
 */
package unnamed;

import java.util.ArrayList;

public interface ListCallback {
    void onListReady(ArrayList arrayList);
}
