/*
 * Narrows getData to an ArticleStatus; it returns null if the payload lacks data.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.ArticleStatus;

public class ArticleStatusResult extends BaseResult {

    private ArticleStatus data;

    @Override
    public ArticleStatus getData() {
        return data;
    }
}
