/*
 * Three int fields and one text field.
 */
package com.fenvador.ecapp.api.body;

public class RatarBody {

    /**
     * The three ints are sent as 0 when unset, so a body with only ratar_content set still sends
     * zero for ratar_id, choose_age and send_type.
     */
    private int ratar_id;
    private int choose_age;
    private int send_type;
    private String ratar_content;

    public void setRatar_id(int ratar_id) {
        this.ratar_id = ratar_id;
    }

    public void setChoose_age(int choose_age) {
        this.choose_age = choose_age;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    public void setRatar_content(String ratar_content) {
        this.ratar_content = ratar_content;
    }
}
