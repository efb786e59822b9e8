package unnamed;

/**
 * Callback type of PopularWomanDialog. The dialog reads the notice and activity from the
 * BonusActionState it is given, so nothing is called through this type.
 */
public interface PopularWomanCallback {
}
