package unnamed;

/**
 * Finds a keyword in a text from a position, for TextHighlighter. Returns the index or -1.
 */
public interface TextMatcher {
    int indexOf(String text, String keyword, int fromIndex);
}
