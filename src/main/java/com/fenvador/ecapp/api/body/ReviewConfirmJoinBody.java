/*
 * A star rating and a comment; the star value is not range-checked.
 */
package com.fenvador.ecapp.api.body;

public class ReviewConfirmJoinBody {

    private int star;
    private String comment;

    public void setStar(int star) {
        this.star = star;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
