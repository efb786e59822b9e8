/*
 * Audio format profiles, each carrying an int code from 1 to 4, plus a companion object and a
 * Kotlin entries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioProfile {
    Mono16K(1),
    Mono48K(2),
    Stereo48K(3),
    NoDevice(4);

    public static final AudioFormatCompanion Companion = new AudioFormatCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    AudioProfile(int value) {
        this.value = value;
    }
}
