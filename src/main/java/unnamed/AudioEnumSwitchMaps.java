/*
 * Builds two ordinal-to-case tables, one for AudioProfile and one for AudioIoMode, so switch
 * statements can map an enum constant to a fixed case number from 1 to 3.
 */
package unnamed;

public abstract class AudioEnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] profileMapping = new int[AudioProfile.values().length];
        try {
            // A constant that is absent at runtime throws NoSuchFieldError, and the catch leaves
            // its slot at 0, the default case; NoDevice is never mapped and also stays 0.
            profileMapping[AudioProfile.Mono16K.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            profileMapping[AudioProfile.Mono48K.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            profileMapping[AudioProfile.Stereo48K.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = profileMapping;
        int[] ioModeMapping = new int[AudioIoMode.values().length];
        try {
            ioModeMapping[AudioIoMode.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ioModeMapping[AudioIoMode.OutputOnly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ioModeMapping[AudioIoMode.InputAndOutput.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = ioModeMapping;
    }
}
