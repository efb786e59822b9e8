/*
 * Builds, once at class load, a table from each DeviceType ordinal to a case number from 1 to 9,
 * so code can switch on device types by int; ordinals not listed keep 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values() so every ordinal is a valid index.
        int[] mapping = new int[DeviceType.values().length];
        // Each lookup is wrapped so a constant missing from the enum at run time is skipped and
        // its slot stays 0, instead of class initialization failing.
        try {
            mapping[DeviceType.AUDIO_BLUETOOTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.AUDIO_WIRED_HEADSET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.AUDIO_USB_HEADSET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.AUDIO_BUILTIN_SPEAKER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.AUDIO_HANDSET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.VIDEO_FRONT_CAMERA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.VIDEO_BACK_CAMERA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.VIDEO_EXTERNAL_CAMERA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.OTHER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
