package unnamed;

/**
 * What a message dialog reports: its buttons and its dismissal. Each screen's callback overrides
 * the events it acts on; the others do nothing.
 */
public interface ActionCallback {

    default void onConfirm() {
    }

    default void onCancel() {
    }

    default void onDismiss() {
    }

    default void onShow() {
    }

    default void onClose() {
    }

    default void onAddValueClick() {
    }
}
