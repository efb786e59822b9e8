/*
 * Response holding one Join, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Join;

public class JoinResult extends BaseResult {

    private Join data;

    @Override
    public Join getData() {
        return data;
    }
}
