/*
 * Builds a table that maps the ordinal of each signaling-dropped error constant to a fixed case
 * number from 1 to 12, for use by a switch over that enum. Any constant not listed below keeps the
 * value 0. Each assignment sits in its own try block. If a constant is missing at run time, the
 * NoSuchFieldError leaves only that slot at 0 and does not break the class's static setup.
 */
package unnamed;

import com.xodee.client.video.VideoClientSignalingDroppedError;

public abstract class SignalingDroppedErrorWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The size comes from the enum's constant count at run time, so any ordinal that exists
        // fits in the table.
        int[] mapping = new int[VideoClientSignalingDroppedError.values().length];
        try {
            mapping[VideoClientSignalingDroppedError.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VideoClientSignalingDroppedError.SIGNALING_CLIENT_DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VideoClientSignalingDroppedError.SIGNALING_CLIENT_CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VideoClientSignalingDroppedError.SIGNALING_CLIENT_EOF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VideoClientSignalingDroppedError.SIGNALING_CLIENT_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VideoClientSignalingDroppedError.SIGNALING_CLIENT_PROXY_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VideoClientSignalingDroppedError.SIGNALING_CLIENT_OPEN_FAILED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VideoClientSignalingDroppedError.SIGNAL_FRAME_PARSE_FAILED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VideoClientSignalingDroppedError.SIGNAL_FRAME_SERIALIZE_FAILED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VideoClientSignalingDroppedError.VIDEO_SIGNAL_FRAME_SENDING_FAILED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VideoClientSignalingDroppedError.INTERNAL_SERVER_ERROR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VideoClientSignalingDroppedError.OTHER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        // A switch reads mapping[e.ordinal()]; for example, SIGNALING_CLIENT_EOF gives 4, and an
        // unlisted constant gives 0, which falls to the default branch.
        $EnumSwitchMapping$0 = mapping;
    }
}
