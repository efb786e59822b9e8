/*
 * Encoder delegate that also creates an EncodeStrategy from the given options.
 */
package unnamed;

public interface TranscoderFactory extends ResourceEncoderDelegate {

  EncodeStrategy createTranscoder(Options options);
}
