/*
 * Response holding one Version, returned by the covariant getData override.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.Version;

public class VersionResult extends BaseResult {

    private Version data;

    @Override
    public Version getData() {
        return data;
    }
}
