package com.fenvador.ecapp.activity;

/**
 * TabType
 * Tab positions of FindActivity
 */
public enum TabType {
    /**
     * DAILY_SELECTION
     * 當日精選
     */
    DAILY_SELECTION(0),

    /**
     * POPULAR
     * 熱門
     */
    POPULAR(1),

    /**
     * Each position value must match the tab's index in FindActivity.
     */
    STABLE_CHAT(2);

    int position;

    TabType(int position) {
        this.position = position;
    }
}
