package unnamed;

/**
 * Holds a {@link Transcoder} together with the classes it converts from and to.
 */
public final class TranscoderRegistryEntry {
  private final Class<Object> fromClass;
  private final Class<Object> toClass;

  final Transcoder transcoder;

  public TranscoderRegistryEntry(
      Class fromClass,
      Class toClass,
      Transcoder transcoder) {
    this.fromClass = fromClass;
    this.toClass = toClass;
    this.transcoder = transcoder;
  }

  /**
   * Matches when the resource is a subtype of fromClass and toClass is a subtype of the requested
   * transcode class.
   */
  public final boolean matches(Class resourceClass, Class transcodeClass) {
    return this.fromClass.isAssignableFrom(resourceClass)
        && transcodeClass.isAssignableFrom(this.toClass);
  }
}
