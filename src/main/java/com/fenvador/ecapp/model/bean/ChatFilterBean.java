/*
 * Holds a chat-list filter made of public trait flags, a favourite flag and an age range, which
 * callers set directly. isDefault checks for the untouched state, getPersonality turns the trait
 * flags into a comma-joined label string, and clone builds an independent copy. The initial ages
 * 18 and 99 are also the values isDefault compares against, so changing one needs the other
 * changed too.
 */
package com.fenvador.ecapp.model.bean;

public class ChatFilterBean {

    public boolean isHeight;
    public boolean isWeight;
    /**
     * Exposed both as this field and, through isFavorite(), as the int 1 or 0.
     */
    public boolean isFavorite;
    public boolean isTravel;
    public boolean isSport;
    public boolean isPet;
    /**
     * When set, getPersonality returns "0" whatever the trait flags say. isDefault does not look
     * at this flag.
     */
    public boolean isAll ;

    public int minAge = 18;
    public int maxAge = 99;

    /**
     * True when no trait or favourite flag is set and the range is still 18 to 99. Because isAll
     * is not checked, a filter with only isAll set still counts as default.
     */
    public boolean isDefault() {
        return !isFavorite
                && !isWeight
                && !isTravel
                && !isSport
                && !isPet
                && !isHeight
                && minAge == 18
                && maxAge == 99;
    }

    /**
     * Same flag as an int: 1 when set, otherwise 0.
     */
    public int isFavorite() {
        return isFavorite ? 1 : 0;
    }

    /**
     * Each set flag appends a comma and its label in a fixed order: height, weight, pet, travel,
     * sport. The leading comma is then stripped, so isHeight plus isPet gives two labels separated
     * by one comma. The weight label depends on isLocalMemberWoman.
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
                res = res + ",健壯";
            } else {
                res = res + ",健美";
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
        // Empty means no flag matched, and "0" is returned instead of an empty string.
        if (res.length() == 0) {
            return "0";
        } else {
            return res.substring(1);
        }
    }

    /**
     * Copies all nine fields one by one. They are all primitives, so the copy shares no state with
     * this bean.
     */
    public ChatFilterBean clone() {
        ChatFilterBean cloneBean = new ChatFilterBean();
        cloneBean.isFavorite = isFavorite;
        cloneBean.isHeight = isHeight;
        cloneBean.isPet = isPet;
        cloneBean.isSport = isSport;
        cloneBean.isTravel = isTravel;
        cloneBean.maxAge = maxAge;
        cloneBean.minAge = minAge;
        cloneBean.isWeight = isWeight;
        cloneBean.isAll = isAll;
        return cloneBean;
    }
}
