/*
 * Meeting events: audio and video input selection or failure, start request and outcome, end,
 * failure, reconnection, dropped signaling, app state changes and low memory. entries lists the
 * constants in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MeetingEventType {
    audioInputSelected,
    audioInputFailed,
    videoInputFailed,
    videoInputSelected,
    meetingStartFailed,
    meetingStartRequested,
    meetingStartSucceeded,
    meetingEnded,
    meetingFailed,
    meetingReconnected,
    videoClientSignalingDropped,
    contentShareSignalingDropped,
    appStateChanged,
    appMemoryLow;

    public static final MeetingEventCompanion Companion = new MeetingEventCompanion();
    private static final EnumEntries<MeetingEventType> entries = EnumEntriesKt.enumEntries(values());
}
