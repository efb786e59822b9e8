/*
 * Narrows getData to a list of Faq entries, each holding a title and an answer string. Faq is
 * static nested, so the parser builds it without an outer instance.
 */
package com.fenvador.ecapp.api.result;

import java.util.ArrayList;

public class FaqListResult extends BaseResult {

    private ArrayList<Faq> data;

    @Override
    public ArrayList<Faq> getData() {
        return data;
    }

    public static class Faq {

        private String title;
        private String answer;

        public String getTitle() {
            return title;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
