/*
 * Encodes a collection as a sized sequence of elements using a single element serializer. It
 * decodes by passing each decoded element and its index to the subclass's setElement, which fills
 * the builder.
 */
package unnamed

abstract class AbstractCollectionSerializer<Builder, Element : Any?>(
  private val elementSerializer: KSerializer<Element>
) : CollectionSerializerBase<Element, Builder>() {

  override fun serialize(encoder: Encoder, value: Builder) {
    val size = value.collectionSize()
    val compositeOutput = encoder.beginCollection(descriptor, size)
    val iterator = value.collectionIterator()
    // The loop runs exactly size times, so the iterator must yield at least size elements.
    for (index in 0 until size)
      compositeOutput.encodeSerializableElement(descriptor, index, elementSerializer, iterator.next())
    compositeOutput.endStructure(descriptor)
  }

  abstract fun setElement(index: Int, builder: Builder, element: Element)

  final override fun CompositeDecoder.readElements(builder: Builder, startIndex: Int, size: Int) {
    require(size >= 0) { "Size must be known in advance when using READ_ALL" }
    for (index in 0 until size) {
      // Indices are offset by startIndex; for example, startIndex 3 and size 2 read indices 3 and
      // 4.
      readElement(startIndex + index, builder)
    }
  }

  override fun CompositeDecoder.readElement(index: Int, builder: Builder) {
    setElement(
      index,
      builder,
      decodeSerializableElement(descriptor, index, elementSerializer, null)
    )
  }
}
