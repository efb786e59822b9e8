/*
 * LruCache of ReusableResource values that weighs each entry by its resource size and passes
 * values given to onItemEvicted to a listener.
 */
package unnamed;

public final class SelectableItemAdapter extends LruCache implements ItemSelectionSupport {

    private ItemSelectionListener listener;

    public SelectableItemAdapter(long cacheSize) {
        super(cacheSize);
    }

    public final void setListener(ItemSelectionCallback listener) {
        this.listener = listener;
    }

    /**
     * A null value still weighs 1; any other value weighs its getSize().
     */
    @Override
    public final int getSize(Object o) {
        ReusableResource item = (ReusableResource) o;
        if (item == null) {
            return 1;
        }
        return item.getSize();
    }

    /**
     * Values are forwarded only when a listener is set and the value is non-null; the cast relies
     * on setListener accepting only ItemSelectionCallback.
     */
    @Override
    public final void onItemEvicted(Object key, Object o) {
        ReusableResource oldValue = (ReusableResource) o;
        ItemSelectionListener listener1 = this.listener;
        if (listener1 != null && oldValue != null) {
            ((ItemSelectionCallback) listener1).onItemSelected(oldValue);
        }
    }
}
