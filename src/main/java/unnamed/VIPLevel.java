package unnamed;

/**
 * The four member levels, in rising order.
 */
public enum VIPLevel {
    BRONZE,
    SILVER,
    GOLD,
    DIAMOND
}
