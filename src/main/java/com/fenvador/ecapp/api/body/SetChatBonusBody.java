/*
 * Primitive boolean, so an unset flag is sent as false.
 */
package com.fenvador.ecapp.api.body;

public class SetChatBonusBody {

    private boolean is_enable;

    public void setIs_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }
}
