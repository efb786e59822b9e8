package unnamed;

import com.fenvador.appv2.R;

/**
 * A member's fans level as shown in the side menu and the "level up" notice; the thresholds and
 * names are those of FansLevel.
 */
public enum MemberLevel {
    BRONZE(R.drawable.ic_badge_bronze),
    SILVER(R.drawable.ic_badge_silver),
    GOLD(R.drawable.ic_badge_gold),
    DIAMOND(R.drawable.ic_badge_diamond);

    private final int iconRes;

    MemberLevel(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return FansLevel.valueOf(name()).getNameRes();
    }

    /**
     * The badge of the level reached with this many fans.
     */
    public static int getLevelIconRes(int fansCount) {
        return valueOf(FansLevel.fromFansCount(fansCount).name()).getIconRes();
    }
}
