/*
 * Response carrying a list of JoMember items in data plus a separate list of Popup items read
 * through getPopup.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.JoMember;
import com.fenvador.ecapp.api.data.Popup;

import java.util.ArrayList;

public class JoMemberList extends BaseResult {

    private ArrayList<JoMember> data;
    private ArrayList<Popup> popup;

    @Override
    public ArrayList<JoMember> getData() {
        return data;
    }

    public ArrayList<Popup> getPopup() {
        return popup;
    }
}
