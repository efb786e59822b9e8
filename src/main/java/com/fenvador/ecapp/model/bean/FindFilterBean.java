/*
 * Serializable search filter made of an area index and an age range. isDefault compares all three
 * fields with their initial values 0, 18 and 99, and clone copies all three into a new instance.
 */
package com.fenvador.ecapp.model.bean;

import java.io.Serializable;

public class FindFilterBean implements Serializable {

    /**
     * 0 is the initial, unselected area, and isDefault treats it as default.
     */
    public int selectArea = 0;
    public int minAge = 18;
    public int maxAge = 99;


    public boolean isDefault() {
        return selectArea == 0
                && minAge == 18
                && maxAge == 99;
    }

    public FindFilterBean clone() {
        FindFilterBean clone = new FindFilterBean();
        clone.selectArea=selectArea;
        clone.maxAge=maxAge;
        clone.minAge=minAge;
        return clone;
    }
}
