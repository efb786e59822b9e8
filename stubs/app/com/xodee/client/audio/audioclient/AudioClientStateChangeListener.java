package com.xodee.client.audio.audioclient;

/** Stand-in for the Amazon Chime SDK (not served): told each time the audio session changes state. */
public interface AudioClientStateChangeListener {
    /** state is one of AudioClient.AUDIO_CLIENT_STATE_*, status AudioClient.AUDIO_CLIENT_OK or an error. */
    void onAudioClientStateChange(int state, int status);
}
