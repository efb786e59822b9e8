package unnamed;

/**
 * Gives access to a shared BasePolicy subclass instance through the static INSTANCE field.
 */
public final class SharedInstance extends BasePolicy {
  public static final SharedInstance INSTANCE = new SharedInstance();
}
