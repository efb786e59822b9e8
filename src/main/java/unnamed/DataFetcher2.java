/*
 * Contract for loading an object, which may fail with IOException, plus a cleanup step.
 */
package unnamed;

import java.io.IOException;

public interface DataFetcher2 {

    Object loadData() throws IOException;

    void cleanup();

}
