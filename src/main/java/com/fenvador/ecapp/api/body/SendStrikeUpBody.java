/*
 * Carries one age choice; an unset int is sent as 0.
 */
package com.fenvador.ecapp.api.body;

public class SendStrikeUpBody {

    private int choose_age;

    public void setChoose_age(int choose_age) {
        this.choose_age = choose_age;
    }
}
