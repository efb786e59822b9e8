package com.fenvador.ecapp.api.data;

/**
 * Push payload of a subscription popup: its kind ("subscriber", "income") and the value shown.
 */
public class SubscriptionPopup {

    private String popupType;

    private String popupValue;

    public String getPopupType() {
        return popupType;
    }

    public String getPopupValue() {
        return popupValue;
    }
}
