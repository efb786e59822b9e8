/*
 * Declares a named, indexed list of labels with child lists, per-index selectability and a kind.
 */
package unnamed;

public interface ListItemSource {
    String getName();

    boolean isEmpty();

    int getSize();

    String getLabel(int index);

    ListItemSource getChild(int index);

    boolean isSelectable(int index);

    EmptyBase getKind();
}
