/*
 * Single-method callback that hands one int count to its implementer.
 */
package com.fenvador.ecapp.callback;

public interface GetJoStartCountCallBack {
    void getJoStartCount(int count);
}
