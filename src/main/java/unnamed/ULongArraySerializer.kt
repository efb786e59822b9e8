/*
 * Serializes a ULongArray as a primitive array. Each element is encoded inline as a signed Long.
 */
package unnamed

object ULongArraySerializer : PrimitiveArraySerializer<ULong, ULongArray, ULongArrayBuilder>(ULongSerializer) {
    override fun collectionSize(collection: ULongArray) = collection.size

    override fun toBuilder(collection: ULongArray) = ULongArrayBuilder(collection)

    override fun empty() = ULongArray(0)

    /**
     * Turns each decoded Long back with toULong, so a stored -1 comes back as ULong.MAX_VALUE.
     */
    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: ULongArrayBuilder
    ) = builder.append(decoder.decodeInlineElement(descriptor, index).decodeLong().toULong())

    override fun writeContent(
        encoder: CompositeEncoder,
        content: ULongArray,
        size: Int
    ) {
        // Writes only indices 0 until size, using toLong, the inverse of the read step.
        for (i in 0 until size)
            encoder.encodeInlineElement(descriptor, i).encodeLong(content[i].toLong())
    }
}
