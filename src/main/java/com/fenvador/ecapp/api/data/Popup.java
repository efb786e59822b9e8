package com.fenvador.ecapp.api.data;

/**
 * A popup message with its title and text.
 */
public class Popup {

    private String popup_title;

    private String popup_text;

    public String getPopup_title() {
        return popup_title;
    }

    public String getPopup_text() {
        return popup_text;
    }
}
