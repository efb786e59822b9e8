/*
 * Narrows the envelope's getData to a WithdrawAccount through a covariant return, so callers need
 * no cast.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.WithdrawAccount;

public class AccountResult extends BaseResult {

    private WithdrawAccount data;

    @Override
    public WithdrawAccount getData() {
        return data;
    }
}
