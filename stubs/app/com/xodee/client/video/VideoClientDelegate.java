package com.xodee.client.video;

/** Stand-in for the Amazon Chime SDK (not served): video client callback type; no video client runs, so it is never called. */
public interface VideoClientDelegate {
}
