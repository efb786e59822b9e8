/*
 * Callback with one no-argument method signalling that a voice recording finished.
 */
package com.fenvador.ecapp.callback;

public interface IVoiceRecordCallback {
    void onFinish();
}
