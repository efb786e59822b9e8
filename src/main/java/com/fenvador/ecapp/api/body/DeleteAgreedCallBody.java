/*
 * Carries one member id; an unset int is sent as 0.
 */
package com.fenvador.ecapp.api.body;

public class DeleteAgreedCallBody {

    private int member_id;

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }
}
