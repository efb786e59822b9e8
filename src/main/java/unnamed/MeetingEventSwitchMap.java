/*
 * Maps each MeetingEventName ordinal to a case number from 1 to 12, so a switch over the enum can
 * switch on an int read from this array. Example: meetingReconnected maps to 2, so a switch
 * reading $EnumSwitchMapping$0[e.ordinal()] takes its second case.
 */
package unnamed;

public abstract class MeetingEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's constant count so every ordinal has a slot; constants not listed
        // below keep the default 0.
        int[] iArr = new int[MeetingEventName.values().length];
        try {
            iArr[MeetingEventName.meetingStartSucceeded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeetingEventName.meetingReconnected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeetingEventName.audioInputFailed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeetingEventName.videoInputFailed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeetingEventName.meetingStartRequested.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeetingEventName.meetingStartFailed.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeetingEventName.meetingEnded.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeetingEventName.meetingFailed.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeetingEventName.videoClientSignalingDropped.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeetingEventName.contentShareSignalingDropped.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeetingEventName.appStateChanged.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MeetingEventName.appMemoryLow.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // Assigned once all entries are written, inside class initialization.
        $EnumSwitchMapping$0 = iArr;
    }
}
