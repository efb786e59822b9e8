package unnamed;

/**
 * Changes to the tags of a post being written.
 */
public interface PostTagListener {
    void onTagClick(int index);
    void onTagsChanged();
}
