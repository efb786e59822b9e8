package com.xodee.client.audio.audioclient;

/** Stand-in for the Amazon Chime SDK (not served): the meeting and attendee an audio session joins. */
public class AudioClientSessionConfig {
    // Nothing goes over the network, so only the attendee is kept; host, port, join token, meeting
    // id, fallback URL and sample rate are taken but not used.
    final String attendeeId;
    final String externalUserId;

    public AudioClientSessionConfig(String host, int port, String joinToken, String meetingId, String attendeeId,
                                    String externalUserId, String audioFallbackUrl, int sampleRate) {
        this.attendeeId = attendeeId;
        this.externalUserId = externalUserId;
    }
}
