package unnamed;

/**
 * The companion object of the audio mode enum AudioProfile (Mono16K, Mono48K, Stereo48K).
 */
public final class AudioFormatCompanion {
}
