/*
 * Holds ten boolean filter switches: favourites, height, weight, pet, sport, travel, an "all" flag
 * and three age bands, all starting false.
 */
package unnamed;

/**
 * 筛选实体类
 */
public class FilterOptions {
    public boolean isFavorite = false;//我的喜欢

    public boolean isHeight = false;    //高必选
    public boolean isWeight = false;    //重必选
    public boolean isPet = false;
    public boolean isSport = false;
    public boolean isTravel = false;

    public boolean isAll = false;
    public boolean isAge18To25 = false;
    public boolean isAge26To34 = false;
    public boolean isAge35Plus = false;

    @Override
    public FilterOptions clone() {
        FilterOptions options = new FilterOptions();
        options.isFavorite = isFavorite;
        options.isHeight = isHeight;
        options.isPet = isPet;
        options.isSport = isSport;
        options.isTravel = isTravel;
        options.isWeight = isWeight;
        options.isAll = isAll;
        options.isAge18To25 = isAge18To25;
        options.isAge26To34 = isAge26To34;
        options.isAge35Plus = isAge35Plus;
        return options;
    }
}
