/*
 * Abstract predicate that decides whether a given ComponentBase matches.
 */
package unnamed;

public abstract class Matcher {
    public abstract boolean matches(ComponentBase componentBase);
}
