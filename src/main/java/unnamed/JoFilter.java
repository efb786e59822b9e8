/*
 * Holds a set of filter choices: five category flags, an age range defaulting to 18 to 99, an all
 * flag, area flags and a join type number. clone produces an independent copy of all of them.
 */
package unnamed;

public class JoFilter {

    public boolean isTravel;
    public boolean isSport;
    public boolean isPet;
    public boolean isHeight;
    public boolean isWeight;
    public int maxAge = 99;
    public int minAge = 18;
    public boolean isAll;
    public boolean isAreaAll;
    public boolean isArea2;
    public boolean isArea3;
    public boolean isArea4;
    public boolean isArea5;
    public boolean isArea6;
    public boolean isArea7;
    public boolean isArea8;
    private int joType;

    /**
     * Copies all 17 fields one by one into a new instance. Any new field must also be copied here,
     * or clones will keep its default value.
     */
    @Override
    public final JoFilter clone() {
        JoFilter filter = new JoFilter();
        filter.isHeight = this.isHeight;
        filter.isPet = this.isPet;
        filter.isSport = this.isSport;
        filter.isTravel = this.isTravel;
        filter.maxAge = this.maxAge;
        filter.minAge = this.minAge;
        filter.isWeight = this.isWeight;
        filter.isAll = this.isAll;
        filter.isAreaAll = this.isAreaAll;
        filter.isArea2 = this.isArea2;
        filter.isArea3 = this.isArea3;
        filter.isArea4 = this.isArea4;
        filter.isArea5 = this.isArea5;
        filter.isArea6 = this.isArea6;
        filter.isArea7 = this.isArea7;
        filter.isArea8 = this.isArea8;
        filter.joType = this.joType;
        return filter;
    }

    public final int getJoType() {
        return joType;
    }

    public final void setJoType(int joType) {
        this.joType = joType;
    }

    /**
     * Types 1 to 4 map to fixed labels, and any other type, including 0, returns the string "0".
     * Case 4 falls through into default, which only breaks, so its label is kept.
     */
    public final String getJoTypeName() {
        String joTypeName = "0";
        switch (joType) {
            case 1:
                joTypeName = "蒙面";
                break;
            case 2:
                joTypeName = "週末";
                break;
            case 3:
                joTypeName = "偏好白天";
                break;
            case 4:
                joTypeName = "偏好晚上";
            default:
                break;
        }
        return joTypeName;
    }
}
