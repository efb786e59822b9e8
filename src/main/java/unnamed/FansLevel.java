package unnamed;

import com.fenvador.appv2.R;

/**
 * A member's fans level, reached by max_fans_count; declared from lowest to highest because
 * callers compare ordinals. Each level unlocks the rewards of IncreasingFansRewardsActivity.
 */
public enum FansLevel {
    BRONZE(100, R.string.fans_level_bronze, R.color.yellow_e49960),
    SILVER(500, R.string.fans_level_silver, R.color.light_gray),
    GOLD(1000, R.string.fans_level_gold, R.color.yellow_ffc400),
    DIAMOND(3000, R.string.fans_level_diamond, R.color.blue_51c3e1);

    private final int minFans;
    private final int nameRes;
    private final int colorRes;

    FansLevel(int minFans, int nameRes, int colorRes) {
        this.minFans = minFans;
        this.nameRes = nameRes;
        this.colorRes = colorRes;
    }

    /** Fans needed to reach this level. */
    public int getMinFans() {
        return minFans;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    /**
     * Fans still missing from fansCount to the next level; 0 at the highest level.
     */
    public int getFansToNextLevel(int fansCount) {
        if (this == DIAMOND) {
            return 0;
        }
        return Math.max(0, values()[ordinal() + 1].minFans - fansCount);
    }

    /**
     * The highest level whose minimum fansCount reaches; below the first minimum it is BRONZE.
     */
    public static FansLevel fromFansCount(int fansCount) {
        FansLevel level = BRONZE;
        for (FansLevel value : values()) {
            if (fansCount >= value.minFans) {
                level = value;
            }
        }
        return level;
    }
}
