/*
 * Response whose getData returns a list of FastWord entries, each holding one context string, with
 * no setters in this class.
 */
package com.fenvador.ecapp.api.result;

import java.util.ArrayList;

public class FastWordListResult extends BaseResult {

    private ArrayList<FastWord> data;

    @Override
    public ArrayList<FastWord> getData() {
        return data;
    }

    public static class FastWord {

        private String context;

        public String getContext() {
            return context;
        }
    }
}
