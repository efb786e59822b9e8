/*
 * Narrows getData to a FansInfo; it returns null when the response carries no data.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.FansInfo;

public class AddFavoriteResult extends BaseResult {

    private FansInfo data;

    @Override
    public FansInfo getData() {
        return data;
    }
}
