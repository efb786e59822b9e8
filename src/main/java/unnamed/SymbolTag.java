/*
 * Named marker object whose toString wraps the symbol in angle brackets, for example <DONE> for
 * the symbol DONE.
 */
package unnamed;

import kotlin.jvm.JvmField;

public final class SymbolTag {
    @JvmField
    public final String symbol;

    public SymbolTag(String symbol) {
        this.symbol = symbol;
    }

    public final String toString() {
        return "<" + this.symbol + '>';
    }
}
