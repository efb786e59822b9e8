/*
 * Orders kotlin Pair objects in ascending order of their second component, read as a Number.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Pair p1 = (Pair) o1;
        Pair p2 = (Pair) o2;
        // Both scores are widened to double, so an Integer 2 and a Double 2.0 compare equal. A
        // pair whose second value is not a Number throws ClassCastException.
        double score1 = ((Number) p1.component2()).doubleValue();
        double score2 = ((Number) p2.component2()).doubleValue();
        // For example, scores 1.5 and 3 give a negative result, so the pair scoring 1.5 sorts
        // first.
        return ComparisonsKt.compareValues(score1, score2);
    }
}
