/*
 * Response holding one JoMember, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.JoMember;

public class GetJoinInfoResult extends BaseResult {

    private JoMember data;

    @Override
    public JoMember getData() {
        return data;
    }
}
