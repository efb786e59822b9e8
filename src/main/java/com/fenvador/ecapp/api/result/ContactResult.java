/*
 * Narrows getData to a single Contact, or null when there is none.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Contact;

public class ContactResult extends BaseResult {

    private Contact data;

    @Override
    public Contact getData() {
        return data;
    }
}
