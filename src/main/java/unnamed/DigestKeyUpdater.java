/*
 * Contract for writing a key and payload into a supplied MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public interface DigestKeyUpdater {
    void updateDigest(byte[] key,
                      Object payload, MessageDigest messageDigest);
}
