/*
 * Carries one code string; left unset, it is null and omitted.
 */
package com.fenvador.ecapp.api.body;

public class ExchangeDateCodeBody {

    private String date_code;

    public void setDate_code(String date_code) {
        this.date_code = date_code;
    }
}
