package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.result.CreateMeetingResult;

import com.xodee.client.audio.audioclient.AttendeeUpdate;
import com.xodee.client.audio.audioclient.AudioClient;
import com.xodee.client.audio.audioclient.AudioClientPresenceListener;
import com.xodee.client.audio.audioclient.AudioClientSessionConfig;
import com.xodee.client.audio.audioclient.AudioClientStateChangeListener;

/**
 * Drives one voice call through the Amazon Chime audio client: joins the meeting and attendee
 * that call/createMeeting or call/joinMeeting returned, reports the session to the
 * CallSessionListener set with setObserver, and handles mute and the speakerphone.
 */
public final class ChimeMeetingManager {
    private static final String TAG = "ChimeMeetingManager";

    /**
     * Presence values of the audio client's attendee updates.
     */
    private static final int PRESENCE_JOINED = 1;
    private static final int PRESENCE_LEFT = 2;
    private static final int PRESENCE_DROPPED = 3;

    private final Context context;
    private final CreateMeetingResult.CreateMeeting createMeeting;
    private final LogConfig logConfig;
    private final AudioManager audioManager;

    private AudioClient audioClient;
    private CallSessionListener observer;

    private boolean started;
    private boolean connected;
    private boolean stopping;
    private boolean muted;

    private int audioModePreCall;
    private boolean speakerphonePreCall;

    public ChimeMeetingManager(Context context, CreateMeetingResult.CreateMeeting createMeeting, LogConfig logConfig) {
        this.context = context;
        this.createMeeting = createMeeting;
        this.logConfig = logConfig;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public final void setObserver(CallSessionListener observer) {
        this.observer = observer;
    }

    /**
     * Builds the session configuration from the meeting data and starts the audio session. A
     * second call while a session runs does nothing. When the session can't start, the user gets
     * a toast and the call screen stays until the call is ended.
     */
    public final void start(AudioProfile audioProfile) {
        if (started) {
            return;
        }
        CreateMeetingResult.MeetingData meetingData = createMeeting.getMeeting_data();
        CreateMeetingResult.Attendee attendee = createMeeting.getAttendee();
        CreateMeetingResult.MediaPlacement mediaPlacement = meetingData == null ? null : meetingData.getMediaPlacement();
        if (attendee == null || mediaPlacement == null || mediaPlacement.getAudioHostUrl() == null) {
            log(LogLevel.ERROR, "Meeting data has no audio host");
            notifyToast();
            return;
        }

        // The audio host comes as host:port; without a port the default 0 is used.
        String audioHostUrl = mediaPlacement.getAudioHostUrl();
        String host = audioHostUrl;
        int port = 0;
        int colon = audioHostUrl.lastIndexOf(':');
        if (colon > 0) {
            host = audioHostUrl.substring(0, colon);
            try {
                port = Integer.parseInt(audioHostUrl.substring(colon + 1));
            } catch (NumberFormatException e) {
                log(LogLevel.WARN, "Audio host port is not a number: " + audioHostUrl);
            }
        }
        int sampleRate = audioProfile == AudioProfile.Mono16K ? 16000 : 48000;

        AudioClientSessionConfig config = new AudioClientSessionConfig(
                host,
                port,
                attendee.getJoinToken(),
                meetingData.getMeetingId(),
                attendee.getAttendeeId(),
                attendee.getExternalUserId(),
                mediaPlacement.getAudioFallbackUrl(),
                sampleRate);

        // The call runs in communication mode; the mode and speakerphone from before the call are
        // restored when it stops.
        audioModePreCall = audioManager.getMode();
        speakerphonePreCall = audioManager.isSpeakerphoneOn();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

        SessionListener listener = new SessionListener(this);
        audioClient = new AudioClient(listener, listener);
        started = true;
        stopping = false;
        muted = false;
        log(LogLevel.INFO, "Starting audio session for meeting " + meetingData.getMeetingId());
        int result = audioClient.startSession(config);
        if (result != AudioClient.AUDIO_CLIENT_OK) {
            log(LogLevel.ERROR, "Failed to start audio session: " + result);
            started = false;
            audioClient = null;
            restoreAudioManager();
            notifyToast();
        }
    }

    /**
     * Mutes or unmutes the microphone and returns whether it is muted now. Without a running
     * session, or when the client refuses, the state stays as it was.
     */
    public final boolean toggleMute() {
        if (audioClient == null || !started) {
            return muted;
        }
        boolean mute = !muted;
        if (audioClient.setMicMute(mute) == AudioClient.AUDIO_CLIENT_OK) {
            muted = mute;
        } else {
            log(LogLevel.WARN, "Failed to set mute to " + mute);
        }
        return muted;
    }

    public final void toggleSpeaker(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        manager.setSpeakerphoneOn(!manager.isSpeakerphoneOn());
    }

    public final boolean isSpeakerOn() {
        return audioManager.isSpeakerphoneOn();
    }

    /**
     * Leaves the meeting. The disconnect this causes is not reported to the observer, since the
     * caller is already closing the call.
     */
    public final void stopMeeting() {
        if (audioClient == null || !started) {
            return;
        }
        stopping = true;
        log(LogLevel.INFO, "Stopping audio session");
        audioClient.stopSession();
        started = false;
        connected = false;
        restoreAudioManager();
    }

    /**
     * Stops a session that still runs and drops the client and the observer.
     */
    public final void release() {
        stopMeeting();
        audioClient = null;
        observer = null;
    }

    private void restoreAudioManager() {
        audioManager.setMode(audioModePreCall);
        audioManager.setSpeakerphoneOn(speakerphonePreCall);
    }

    private void notifyToast() {
        if (observer != null) {
            observer.showToast(context.getString(R.string.error_text));
        }
    }

    /**
     * Connected is reported once per session. Any state after it other than connecting or
     * connected means the session is over; that is reported unless stopMeeting caused it.
     */
    static void onStateChange(ChimeMeetingManager manager, int state, int status) {
        manager.log(LogLevel.DEBUG, "Audio state " + state + ", status " + status);
        if (state == AudioClient.AUDIO_CLIENT_STATE_CONNECTING) {
            return;
        }
        if (state == AudioClient.AUDIO_CLIENT_STATE_CONNECTED) {
            if (!manager.connected) {
                manager.connected = true;
                if (manager.observer != null) {
                    // CallActivityCallback starts the heartbeat on onCallEnded.
                    manager.observer.onCallEnded();
                }
            }
            return;
        }
        if (manager.stopping) {
            return;
        }
        manager.started = false;
        manager.connected = false;
        manager.restoreAudioManager();
        if (status != AudioClient.AUDIO_CLIENT_OK) {
            manager.notifyToast();
        }
        if (manager.observer != null) {
            // CallActivityCallback closes the call screen on onCallConnected.
            manager.observer.onCallConnected();
        }
    }

    /**
     * Every joined attendee is passed on by external user id, this member included. Another
     * attendee leaving or dropping means the other member hung up.
     */
    static void onPresenceChange(ChimeMeetingManager manager, AttendeeUpdate[] attendeeUpdates) {
        if (attendeeUpdates == null || manager.observer == null) {
            return;
        }
        String localAttendeeId = manager.createMeeting.getAttendee().getAttendeeId();
        for (AttendeeUpdate update : attendeeUpdates) {
            if (update.getData() == PRESENCE_JOINED) {
                manager.observer.onRemoteJoined(update.getExternalUserId());
            } else if ((update.getData() == PRESENCE_LEFT || update.getData() == PRESENCE_DROPPED)
                    && !update.getProfileId().equals(localAttendeeId)) {
                manager.observer.onCallHangup();
            }
        }
    }

    /**
     * Logs at level when the LogConfig level lets it through; LogLevel follows Android's log
     * priorities, VERBOSE being 2.
     */
    private void log(LogLevel level, String message) {
        if (level.ordinal() >= logConfig.getLevel().ordinal()) {
            Log.println(Log.VERBOSE + level.ordinal(), TAG, message);
        }
    }

    /**
     * The audio client's state and presence callbacks, passed on to the manager.
     */
    private static final class SessionListener implements AudioClientStateChangeListener, AudioClientPresenceListener {
        private final ChimeMeetingManager manager;

        SessionListener(ChimeMeetingManager manager) {
            this.manager = manager;
        }

        @Override
        public void onAudioClientStateChange(int state, int status) {
            ChimeMeetingManager.onStateChange(manager, state, status);
        }

        @Override
        public void onAttendeesPresenceChange(AttendeeUpdate[] attendeeUpdates) {
            ChimeMeetingManager.onPresenceChange(manager, attendeeUpdates);
        }
    }
}
