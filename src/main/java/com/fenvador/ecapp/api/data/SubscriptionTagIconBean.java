/*
 * Like SubscriptionTagBean, but with an icon added. The name and icon are fixed by the
 * constructor, and only select changes afterwards.
 */
package com.fenvador.ecapp.api.data;

/**
 * A subscription perk shown as a selectable tag with an icon.
 */
public class SubscriptionTagIconBean {

    private String tagName;

    private boolean select;

    /**
     * Android resource id, meaningful only against this app's resources, so it must not be stored
     * and reused across builds.
     */
    private int iconResId;

    public SubscriptionTagIconBean(String tagName, boolean select, int iconResId) {
        this.tagName = tagName;
        this.select = select;
        this.iconResId = iconResId;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getIconResId() {
        return iconResId;
    }
}
