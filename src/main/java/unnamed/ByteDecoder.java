/*
 * Turns a raw byte array into an object of the class that getType reports.
 */
package unnamed;

public interface ByteDecoder {
    Class getType();

    Object decode(byte[] bArr);
}
