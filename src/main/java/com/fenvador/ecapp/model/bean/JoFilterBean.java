/*
 * Turns filter choices into request strings: getPersonality gives trait labels, getArea gives
 * region labels and getFastSearch gives the label for the joType code. Each of these returns "0"
 * when nothing is chosen, so callers get that placeholder rather than an empty string. isDefault
 * compares the flags and ages with their initial values, and clone copies every field, including
 * the private joType.
 */
package com.fenvador.ecapp.model.bean;

import android.text.TextUtils;

public class JoFilterBean {

    public boolean isHeight;
    public boolean isWeight;
    public boolean isTravel;
    public boolean isSport;
    public boolean isPet;
    /**
     * Forces getPersonality to return "0". Neither isDefault nor getArea looks at it.
     */
    public boolean isAll;
    /**
     * Code read by getFastSearch: 1 to 4 select a label, and anything else, including the initial
     * 0, yields "0".
     */
    private int joType;
    /**
     * Read only by isDefault and clone; getArea never consults it.
     */
    public boolean isAreaAll;
    public boolean isArea2;
    public boolean isArea3;
    public boolean isArea4;
    public boolean isArea5;
    public boolean isArea6;
    public boolean isArea7;
    public boolean isArea8;

    public int minAge = 18;
    public int maxAge = 99;

    /**
     * Compares trait flags, all area flags and the age range with their initial values. isAll and
     * joType are not part of the check.
     */
    public boolean isDefault() {
        return  !isWeight
                && !isTravel
                && !isSport
                && !isPet
                && !isHeight
                && !isAreaAll
                && !isArea2
                && !isArea3
                && !isArea4
                && !isArea5
                && !isArea6
                && !isArea7
                && !isArea8
                && minAge == 18
                && maxAge == 99;
    }

    /**
     * Appends a comma and a label for each set flag in the order height, weight, pet, travel,
     * sport, then drops the leading comma. For example, isTravel plus isSport gives the travel
     * label, a comma, then the sport label. With isAll set or no flag set the result is "0". Which
     * weight label is used depends on isLocalMemberWoman.
     */
    public String getPersonality(boolean isLocalMemberWoman) {
        if (isAll) {
            return "0";
        }
        String res = "";
        if (isHeight) {
            res = res + ",高挑";
        }
        if (isWeight) {
            if (isLocalMemberWoman) {
                res = res + ",健美";
            } else {
                res = res + ",健壯";
            }
        }
        if (isPet) {
            res = res + ",寵物";
        }
        if (isTravel) {
            res = res + ",愛旅遊";
        }
        if (isSport) {
            res = res + ",運動";
        }
        if (res.length() == 0) {
            return "0";
        } else {
            return res.substring(1);
        }
    }

    /**
     * Maps joType to a single label. The default branch covers 0 and every out-of-range code.
     */
    public String getFastSearch() {
        switch (joType) {
            case 1:
                return "蒙面";
            case 2:
                return "週末";
            case 3:
                return "偏好白天";
            case 4:
                return "偏好晚上";
            default:
                return "0";
        }
    }

    /**
     * Appends labels for isArea2 through isArea8 in that order, then drops the leading comma, so
     * isArea3 plus isArea6 gives two labels joined by one comma. isAreaAll is not read here, so a
     * filter with only isAreaAll set returns "0".
     */
    public String getArea() {
        String res = "";
        if (isArea2) {
            res = res + ",北北基";
        }
        if (isArea3) {
            res = res + ",桃竹苗";
        }
        if (isArea4) {
            res = res + ",中彰投";
        }
        if (isArea5) {
            res = res + ",雲嘉南";
        }
        if (isArea6) {
            res = res + ",高高屏";
        }
        if (isArea7) {
            res = res + ",宜花東";
        }
        if (isArea8) {
            res = res + ",金馬澎";
        }
        // An empty res means no area flag was set.
        if (TextUtils.isEmpty(res)) {
            return "0";
        } else {
            return res.substring(1, res.length());
        }
    }


    public int getJoType() {
        return joType;
    }

    public void setJoType(int joType) {
        this.joType = joType;
    }

    /**
     * Copies every field, including the private joType, into a new instance that shares no state
     * with this one.
     */
    public JoFilterBean clone() {
        JoFilterBean cloneBean = new JoFilterBean();
        cloneBean.isHeight = isHeight;
        cloneBean.isPet = isPet;
        cloneBean.isSport = isSport;
        cloneBean.isTravel = isTravel;
        cloneBean.maxAge = maxAge;
        cloneBean.minAge = minAge;
        cloneBean.isWeight = isWeight;
        cloneBean.isAll = isAll;

        cloneBean.isAreaAll = isAreaAll;
        cloneBean.isArea2 = isArea2;
        cloneBean.isArea3 = isArea3;
        cloneBean.isArea4 = isArea4;
        cloneBean.isArea5 = isArea5;
        cloneBean.isArea6 = isArea6;
        cloneBean.isArea7 = isArea7;
        cloneBean.isArea8 = isArea8;
        cloneBean.joType = joType;

        return cloneBean;
    }
}
