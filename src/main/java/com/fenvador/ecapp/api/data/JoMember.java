package com.fenvador.ecapp.api.data;

/**
 * A member listed under Jo and the points it costs to join them.
 */
public class JoMember {

    private Member member;

    private int wejo_point_cost;

    public Member getMember() {
        return member;
    }

    public int getWejo_point_cost() {
        return wejo_point_cost;
    }
}
