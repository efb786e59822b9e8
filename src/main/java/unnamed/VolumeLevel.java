package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * getValue returns these numbers, not the ordinal. For example, Muted has ordinal 0 but value -1.
 */
public	enum VolumeLevel {
	Muted(-1),

	NotSpeaking(0),

	Low(1),

	Medium(2),

	High(3);

	private static final EnumEntries<VolumeLevel> ENTRIES = EnumEntriesKt.enumEntries(values());
	public static final VolumeLevelCompanion Companion = new VolumeLevelCompanion();

	private final int value;

	VolumeLevel(int m)
	{
	    this.value = m;
	}

	public final int getValue() {
	    return value;
	}
}
