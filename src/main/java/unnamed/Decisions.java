/*
 * Holds one shared marker object, NO_DECISION, built once when the class loads.
 */
package unnamed;

import kotlin.jvm.JvmField;

public abstract class Decisions {
  @JvmField
  public static final Object NO_DECISION = new SymbolTag("NO_DECISION");
}
