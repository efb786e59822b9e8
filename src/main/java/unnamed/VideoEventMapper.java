/*
 * Maps VideoClientEventType ordinals to small case numbers for switch statements.
 */
package unnamed;

import com.xodee.client.video.VideoClientEventType;

public abstract class VideoEventMapper {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the enum, and every entry stays 0 except the ones set below.
        int[] mapping = new int[VideoClientEventType.values().length];
        try {
            // Catching NoSuchFieldError lets the class still load if the runtime enum lacks this
            // constant. That constant then stays mapped to 0.
            mapping[VideoClientEventType.SIGNALING_DROPPED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VideoClientEventType.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
