/*
 * Narrows getData to a DeviceRegister; it returns null if the payload has no data.
 */
package com.fenvador.ecapp.api.result;

import com.fenvador.ecapp.api.data.DeviceRegister;

public class DeviceRegisterResult extends BaseResult {

    private DeviceRegister data;

    @Override
    public DeviceRegister getData() {
        return data;
    }
}
