/*
 * Single shared instance of a BasePolicy subclass that adds no members.
 */
package unnamed;

public final class EmptyValueDecoder extends BasePolicy {

    public static final EmptyValueDecoder INSTANCE = new EmptyValueDecoder();

}
