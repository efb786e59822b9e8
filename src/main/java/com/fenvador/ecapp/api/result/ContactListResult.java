/*
 * Narrows getData to a list of Contact. The list is null, not empty, when data is absent.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Contact;

import java.util.ArrayList;

public class ContactListResult extends BaseResult {

    private ArrayList<Contact> data;

    @Override
    public ArrayList<Contact> getData() {
        return data;
    }
}
