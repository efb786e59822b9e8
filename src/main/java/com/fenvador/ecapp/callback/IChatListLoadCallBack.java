/*
 * Single-method callback, taking no arguments, that signals chat list loading finished.
 */
package com.fenvador.ecapp.callback;

public interface IChatListLoadCallBack {
    void onChatListLoadFinish();
}
