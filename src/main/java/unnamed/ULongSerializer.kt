/*
 * Encodes a ULong inline as a Long with the same bits, so ULong.MAX_VALUE is written as -1 and
 * reads back unchanged.
 */
package unnamed

object ULongSerializer : LifecycleBridge<ULong> {
    override val descriptor: ListItemSource =
        Preconditions.createDescriptor("kotlin.ULong", LongSerializer)

    override fun deserialize(decoder: Decoder) = decoder.decodeInline(descriptor).decodeLong().toULong()

    override fun serialize(encoder: Encoder, value: ULong) = encoder.encodeInline(descriptor).encodeLong(value.toLong())
}
