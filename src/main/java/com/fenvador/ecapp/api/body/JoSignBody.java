/*
 * Carries one point cost; an unset int is sent as 0.
 */
package com.fenvador.ecapp.api.body;

public class JoSignBody {

    private int cost_point;

    public void setCost_point(int cost_point) {
        this.cost_point = cost_point;
    }
}
