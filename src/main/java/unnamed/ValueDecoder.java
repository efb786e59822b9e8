/*
 * Pull-style decoding contract: a caller reads one primitive, string, enum index or null at a
 * time, opens a StructureDecoder for nested values, or hands the reading of a whole value to a
 * Serializer2.
 */
package unnamed;

public interface ValueDecoder {
    StructureDecoder beginStructure(ListItemSource descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    double decodeDouble();

    int decodeEnum(ListItemSource descriptor);

    float decodeFloat();

    ValueDecoder decodeInline(ListItemSource descriptor);

    int decodeInt();

    long decodeLong();

    boolean decodeNotNullMark();

    Void decodeNull();

    Object decodeSerializableValue(Serializer2 deserializer);

    short decodeShort();

    String decodeString();
}
