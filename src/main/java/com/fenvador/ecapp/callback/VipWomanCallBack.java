/*
 * Callback with one no-argument method that its implementer runs for a button click.
 */
package com.fenvador.ecapp.callback;

public interface VipWomanCallBack {
    void onButtonClick();
}
