/*
 * Adapts a java.util.function.Predicate to the AndroidX Predicate interface. Each tested object is
 * cast to ClipData.Item before the call is delegated, so any other type raises ClassCastException.
 * The and, negate and or methods are built by PredicateUtils from this adapter.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ItemPredicate implements Predicate {
    public final java.util.function.Predicate predicate;

    public ItemPredicate(java.util.function.Predicate predicate2) {
        this.predicate = predicate2;
    }

    @Override
    public final Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        return this.predicate.test((ClipData.Item) obj);
    }
}
