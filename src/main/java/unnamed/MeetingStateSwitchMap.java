/*
 * Maps meeting session events by ordinal to switch case numbers 1 to 5; slots for any other event
 * stay 0.
 */
package unnamed;

public abstract class MeetingStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's runtime value count, so every ordinal is a valid index.
        int[] mapping = new int[MeetingSessionEvent.values().length];
        // Each catch swallows NoSuchFieldError when a named constant is missing at runtime,
        // leaving its slot at 0 instead of failing class initialization.
        try {
            mapping[MeetingSessionEvent.meetingStartSucceeded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MeetingSessionEvent.meetingStartFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MeetingSessionEvent.meetingEnded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MeetingSessionEvent.meetingFailed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MeetingSessionEvent.meetingReconnected.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
