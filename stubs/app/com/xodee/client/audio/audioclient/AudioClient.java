package com.xodee.client.audio.audioclient;

/** Stand-in for the Amazon Chime SDK (not served): an audio session with no media or network that reports its states and remembers the mute. */
public class AudioClient {
    public static final int AUDIO_CLIENT_OK = 0;
    public static final int AUDIO_CLIENT_ERR = 1;

    public static final int AUDIO_CLIENT_STATE_CONNECTING = 2;
    public static final int AUDIO_CLIENT_STATE_CONNECTED = 3;
    public static final int AUDIO_CLIENT_STATE_DISCONNECTED_NORMAL = 6;

    /** Presence data of an attendee who joined. */
    private static final int PRESENCE_JOINED = 1;

    private final AudioClientStateChangeListener stateListener;
    private final AudioClientPresenceListener presenceListener;

    private boolean inSession;
    private boolean micMuted;

    public AudioClient(AudioClientStateChangeListener stateListener, AudioClientPresenceListener presenceListener) {
        this.stateListener = stateListener;
        this.presenceListener = presenceListener;
    }

    /**
     * Joins the session the config names and reports connecting, connected and this attendee's
     * join, at once on the caller's thread. A session that already runs is left as it is.
     */
    public int startSession(AudioClientSessionConfig config) {
        if (inSession) {
            return AUDIO_CLIENT_ERR;
        }
        inSession = true;
        micMuted = false;
        stateListener.onAudioClientStateChange(AUDIO_CLIENT_STATE_CONNECTING, AUDIO_CLIENT_OK);
        stateListener.onAudioClientStateChange(AUDIO_CLIENT_STATE_CONNECTED, AUDIO_CLIENT_OK);
        presenceListener.onAttendeesPresenceChange(new AttendeeUpdate[]{
                new AttendeeUpdate(config.attendeeId, config.externalUserId, PRESENCE_JOINED)});
        return AUDIO_CLIENT_OK;
    }

    /** Mutes or unmutes the microphone; fails when no session runs. */
    public int setMicMute(boolean mute) {
        if (!inSession) {
            return AUDIO_CLIENT_ERR;
        }
        micMuted = mute;
        return AUDIO_CLIENT_OK;
    }

    /** Leaves the session and reports the normal disconnect. */
    public int stopSession() {
        if (!inSession) {
            return AUDIO_CLIENT_ERR;
        }
        inSession = false;
        micMuted = false;
        stateListener.onAudioClientStateChange(AUDIO_CLIENT_STATE_DISCONNECTED_NORMAL, AUDIO_CLIENT_OK);
        return AUDIO_CLIENT_OK;
    }
}
