/*
 * Three distinct sentinel tags, each one shared instance labelled by its name, for marking special
 * states apart from real values.
 */
package unnamed;

import kotlin.jvm.JvmField;

public abstract class ConstantSymbols {
    @JvmField
    public static final SymbolTag NULL = new SymbolTag("NULL");
    @JvmField
    public static final SymbolTag UNINITIALIZED = new SymbolTag("UNINITIALIZED");
    @JvmField
    public static final SymbolTag DONE = new SymbolTag("DONE");
}
