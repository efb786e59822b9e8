/*
 * Exposes the shared dispatcher singletons through static getters: getDefault returns the pooled
 * default dispatcher and getIO returns the IO one.
 */
package unnamed;

public final class Dispatchers {

  public static final Dispatchers INSTANCE = new Dispatchers();

  private static final BaseDispatcher Unconfined = UnconfinedDispatcher.INSTANCE;

  private static final BaseDispatcher Default = DefaultPoolDispatcher.INSTANCE;

  private static final BaseDispatcher IO = IoDispatcher.INSTANCE;

  public static final BaseDispatcher getDefault() {
    return Default;
  }

  public static final BaseDispatcher getIO() {
    return IO;
  }
}
