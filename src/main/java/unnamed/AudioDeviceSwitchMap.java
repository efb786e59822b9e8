/*
 * Builds a table from MediaDeviceType ordinals to the case numbers 1 to 8 used by switch
 * statements over that enum.
 */
package unnamed;

/**
 * Maps {@link MediaDeviceType} constants to switch indices.
 */
public abstract class AudioDeviceSwitchMap {
    /**
     * Indexed by ordinal(); for example, AUDIO_USB_HEADSET reads 3, and any constant without an
     * entry reads 0, which matches no case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's current constant count, so every ordinal is a valid index.
        int[] mapping = new int[MediaDeviceType.values().length];
        // A constant missing at runtime is skipped.
        try {
            mapping[MediaDeviceType.AUDIO_BLUETOOTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaDeviceType.AUDIO_WIRED_HEADSET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaDeviceType.AUDIO_USB_HEADSET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaDeviceType.AUDIO_BUILTIN_SPEAKER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaDeviceType.AUDIO_HANDSET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaDeviceType.VIDEO_FRONT_CAMERA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaDeviceType.VIDEO_BACK_CAMERA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaDeviceType.VIDEO_EXTERNAL_CAMERA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

    public AudioDeviceSwitchMap() {
    }
}
