/*
 * Single-method callback that receives one int fans count from its caller.
 */
package com.fenvador.ecapp.callback;

public interface IFansCountCallBack {
    void onGetFansCount(int count);
}
