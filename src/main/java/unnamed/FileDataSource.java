/*
 * Contract for data that is read from a File, written out, and reports its own data class.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileDataSource {
  Object readData(File file) throws FileNotFoundException;

  void writeData(Object data) throws IOException;

  Class getDataClass();
}
