/*
 * A read-only product record whose amount and price are kept as text, so they need parsing before
 * any arithmetic. good_points is the only numeric quantity. getGood_tags returns the list itself,
 * so changes a caller makes alter this product.
 */
package com.fenvador.ecapp.api.data;

import java.util.List;

/**
 * A product of the store: VIP months or points, its store token and display tags.
 */
public class Good {

    private String good_name;

    private String good_token;

    private int good_type;

    private int good_points;

    private String good_amount;

    private String good_price;

    private int is_hot;

    private List<String> good_tags;

    public String getGood_name() {
        return good_name;
    }

    public String getGood_token() {
        return good_token;
    }

    public int getGood_type() {
        return good_type;
    }

    public int getGood_points() {
        return good_points;
    }

    public String getGood_amount() {
        return good_amount;
    }

    public String getGood_price() {
        return good_price;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public List<String> getGood_tags() {
        return good_tags;
    }
}
