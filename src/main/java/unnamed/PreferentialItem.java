package unnamed;

/** One row of the preferential (member benefits) list: an icon and a title. */
public final class PreferentialItem {
    private final int iconRes;
    private final String title;

    public PreferentialItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public static int getIconRes(PreferentialItem item) {
        return item.iconRes;
    }

    public static String getTitle(PreferentialItem item) {
        return item.title;
    }
}
