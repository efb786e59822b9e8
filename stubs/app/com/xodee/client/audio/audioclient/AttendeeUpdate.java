package com.xodee.client.audio.audioclient;

/** Stand-in for the Amazon Chime SDK (not served): one attendee's update (for presence, data 1 = joined). */
public class AttendeeUpdate {
    private final String profileId;
    private final String externalUserId;
    private final int data;

    public AttendeeUpdate(String profileId, String externalUserId, int data) {
        this.profileId = profileId;
        this.externalUserId = externalUserId;
        this.data = data;
    }

    /** The attendee id. */
    public String getProfileId() {
        return profileId;
    }

    public String getExternalUserId() {
        return externalUserId;
    }

    public int getData() {
        return data;
    }
}
