/*
 * Constant holder; MILLIS_MULTIPLIER works out to 1/10^(3*2) = 0.000001.
 */
package unnamed;

public abstract class TimeUnits {

    public static final int DEFAULT_VALUE = 0;

    private static final double MILLIS_MULTIPLIER = 1.0d/Math.pow(10.0d, 3.0d * 2.0d);

}
