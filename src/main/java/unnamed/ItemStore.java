/*
 * Contract for a collection of StoreItem objects with add, remove, listing and a listener.
 */
package unnamed;

import java.util.List;

public interface ItemStore {
  void setListener(ItemListener listener);

  List getItems();

  void add(StoreItem item);

  void remove(StoreItem item);
}
