/*
 * Response carrying a list of Feed items in data and a separate list of Popup items read through
 * getPopup.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.data.Popup;

import java.util.ArrayList;

public class FeedListResult extends BaseResult {

    private ArrayList<Feed> data;
    private ArrayList<Popup> popup;

    @Override
    public ArrayList<Feed> getData() {
        return data;
    }

    public ArrayList<Popup> getPopup() {
        return popup;
    }
}
