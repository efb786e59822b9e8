/*
 * Single-method callback that receives one boolean flag about voice playback preparation.
 */
package com.fenvador.ecapp.callback;

public interface IVoicePlayCallback {
    void onPrepared(boolean isPreParing);
}
