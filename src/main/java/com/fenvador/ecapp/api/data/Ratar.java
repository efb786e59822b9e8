package com.fenvador.ecapp.api.data;

/**
 * A radar phrase: system ones are valid or not, custom ones have a review status.
 */
public class Ratar {

    private int ratar_id;

    private String ratar_content;

    private int ratar_status;

    private int is_valid;

    public int getRatar_id() {
        return ratar_id;
    }

    public String getRatar_content() {
        return ratar_content;
    }

    public int getRatar_status() {
        return ratar_status;
    }

    public int getIs_valid() {
        return is_valid;
    }
}
