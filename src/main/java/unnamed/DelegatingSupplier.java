/*
 * Kotlin Function0 that, by kind, returns the owner's first value, its second value, or a
 * combination of the owner with its components.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    public final LazyValuesOwner owner;
    public final int kind;

    public DelegatingSupplier(LazyValuesOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
        case 0:
            return LazyValuesOwner.computeFirstValue(this.owner);
        case 1:
            return LazyValuesOwner.computeSecondValue(this.owner);
        // Any kind other than 0 or 1, negative values included, reaches the combine call.
        default:
            return ValueCombiner.combine(this.owner, this.owner.getComponents());
        }
    }
}
