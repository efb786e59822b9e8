/*
 * Shared buffer size constant: 64 * 1024 = 65536 bytes.
 */
package unnamed;

public interface BufferConstants
{
    /**
     * 标准的缓冲区大小
     */
    int STANDARD_BUFFER_SIZE_BYTES = 64 * 1024;
}
