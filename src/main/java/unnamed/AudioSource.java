/*
 * Lists the audio source options; $ENTRIES keeps them in declaration order, starting with None.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioSource {
    None,
    Generic,
    Camcorder,
    VoiceRecognition,
    VoiceCommunication;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AudioSource() {
    }
}
