package com.xodee.client.audio.audioclient;

/** Stand-in for the Amazon Chime SDK (not served): audio client callback type. */
public interface AudioClientPresenceListener {
}
