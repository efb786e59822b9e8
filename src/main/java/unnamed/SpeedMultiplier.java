/*
 * Three speed levels, each storing a fixed float factor of 0.5, 1.0 or 1.5.
 */
package unnamed;

public enum SpeedMultiplier {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    private final float multiplier;

    SpeedMultiplier(float multiplier) {
        this.multiplier = multiplier;
    }
}
