package unnamed;

/**
 * Click target of SearchResultAdapter rows. It declares nothing: SearchResultClickListener casts
 * it to ChatSearchResultCallback to reach the activity.
 */
public interface SearchResultCallback {
}
