package com.xodee.client.audio.audioclient;

/** Stand-in for the Amazon Chime SDK (not served): told when attendees join or leave the meeting. */
public interface AudioClientPresenceListener {
    void onAttendeesPresenceChange(AttendeeUpdate[] attendeeUpdates);
}
