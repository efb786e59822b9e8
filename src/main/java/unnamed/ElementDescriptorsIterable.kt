/*
 * Each iterator call builds a new iterator over the same source, which may be null.
 */
package unnamed

class ElementDescriptorsIterable(
  private val elementDescriptors: ListItemSource?,
) : Iterable<Any?> {
  public override operator fun iterator(): Iterator<Any?> = ElementDescriptorsIterator(elementDescriptors)
}
