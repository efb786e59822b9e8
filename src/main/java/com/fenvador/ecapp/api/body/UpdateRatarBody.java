/*
 * Carries only the content text; left unset, it is null and omitted.
 */
package com.fenvador.ecapp.api.body;

public class UpdateRatarBody {

    private String ratar_content;

    public void setRatar_content(String ratar_content) {
        this.ratar_content = ratar_content;
    }
}
