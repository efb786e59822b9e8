package unnamed;

import java.util.List;

/**
 * Turns the lists of the registration form into the single "·"-joined values the server keeps
 * (the same form the profile reads back and splits on "·").
 */
public final class ListStringConverter {
    private ListStringConverter() {
    }

    public static String fromPairs(List<IdNamePair> pairs) {
        StringBuilder builder = new StringBuilder();
        if (pairs != null) {
            for (IdNamePair pair : pairs) {
                if (builder.length() > 0) {
                    builder.append("·");
                }
                builder.append(pair.getName());
            }
        }
        return builder.toString();
    }

    public static String fromCountries(List<String> countries) {
        return countries == null ? "" : String.join("·", countries);
    }
}
