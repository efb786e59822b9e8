/*
 * Holds UI state for a selectable tag. tagName is fixed by the constructor and has no setter,
 * while select can be flipped through setSelect, so a list of these records which tags are chosen.
 */
package com.fenvador.ecapp.api.data;

/**
 * A subscription perk shown as a selectable tag.
 */
public class SubscriptionTagBean {

    private String tagName;

    private boolean select;

    public SubscriptionTagBean(String tagName, boolean select) {
        this.tagName = tagName;
        this.select = select;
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
}
