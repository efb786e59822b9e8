/*
 * Provides one shared TransformationBase subclass instance that adds no members of its own.
 */
package unnamed;

public final class EmptyTransformation extends TransformationBase {

  public static final EmptyTransformation INSTANCE = new EmptyTransformation();
}
