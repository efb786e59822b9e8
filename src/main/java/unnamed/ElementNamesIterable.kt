/*
 * Each iterator call builds a new ElementNamesIterator over the same source, which may be null.
 */
package unnamed

class ElementNamesIterable(
  private val elementNames: ListItemSourceImpl?,
) : Iterable<Any?> {
  public override operator fun iterator(): Iterator<Any?> =
    ElementNamesIterator(elementNames)
}
