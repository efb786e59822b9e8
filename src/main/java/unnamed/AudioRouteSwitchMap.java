/*
 * Builds, once when the class loads, a lookup array from AudioDevice ordinals to the numbers 1 to
 * 4 for the built-in speaker, Bluetooth, wired headset and USB headset. Each store sits in its own
 * try, so a constant missing at runtime (NoSuchFieldError) leaves only that one entry unset.
 */
package unnamed;

// Maps each audio device's ordinal to its branch index in a switch
public abstract class AudioRouteSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the whole enum, so any device not listed keeps 0 and falls to a switch's
        // default branch.
        int[] mapping = new int[AudioDevice.values().length];
        try {
            mapping[AudioDevice.AUDIO_BUILTIN_SPEAKER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AudioDevice.AUDIO_BLUETOOTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AudioDevice.AUDIO_WIRED_HEADSET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AudioDevice.AUDIO_USB_HEADSET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
