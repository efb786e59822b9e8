/*
 * On class load, picks the TimeListener that getDefaultDelay returns.
 */
package unnamed;

public abstract class MainDelayProvider {
    private static final TimeListener DefaultDelay;
    private static final boolean defaultMainDelayOptIn;

    public static final TimeListener getDefaultDelay() {
        return DefaultDelay;
    }

    static {
        int systemPropsValue = SystemPropertiesHolder.value;
        String property = null;
        try {
            // A SecurityException leaves the property null, which counts as off.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        boolean booleanValue;
        if (property != null) {
            // parseBoolean is true only for "true", in any letter case. A value like "yes" or "1"
            // turns the option off.
            booleanValue = Boolean.parseBoolean(property);
        } else {
            booleanValue = false;
        }
        defaultMainDelayOptIn = booleanValue;
        TimeListener delay;
        if (!booleanValue) {
            delay = DefaultTimeListener.INSTANCE;
        } else {
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            MainCoroutineDispatcher mainCoroutineDispatcher = MainDispatcherHolder.dispatcher;
            // Use the main dispatcher as delay only when it is present and supports delaying
            if (!(mainCoroutineDispatcher.O() instanceof AbstractSessionBase) && (mainCoroutineDispatcher instanceof TimeListener)) {
                delay = (TimeListener) mainCoroutineDispatcher;
            } else {
                delay = DefaultTimeListener.INSTANCE;
            }
        }
        DefaultDelay = delay;
    }
}
