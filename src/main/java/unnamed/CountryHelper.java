package unnamed;

import android.app.Activity;

/**
 * Fills the country picker two entries at a time.
 */
public final class CountryHelper {

    private CountryHelper() {
    }

    /**
     * Registers the country nameRes on the view viewId of selector, and returns the text of
     * nextNameRes for the caller's own addCountryView.
     */
    public static String addCountryAndGetString(Activity activity, int nameRes, CountrySelector selector,
            int viewId, int nextNameRes) {
        selector.addCountryView(viewId, activity.getString(nameRes));
        return activity.getString(nextNameRes);
    }
}
