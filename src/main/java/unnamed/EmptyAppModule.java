/*
 * Implements AppModule and declares no members of its own.
 */
package unnamed;

public final class EmptyAppModule implements AppModule {
}
