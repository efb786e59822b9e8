/*
 * Declares a final ImageRequestOptions subclass that adds no members.
 */
package unnamed;

public final class GlideOptions extends ImageRequestOptions {
}
