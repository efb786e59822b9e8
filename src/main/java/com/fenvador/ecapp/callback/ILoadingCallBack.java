/*
 * Callback that asks its implementer to show or hide a loading indicator.
 */
package com.fenvador.ecapp.callback;

public interface ILoadingCallBack {
    void showLoading(boolean show);
}
