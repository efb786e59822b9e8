/*
 * Queue entry that adds a mutable timestamp field, timeNow.
 */
package unnamed;

import kotlin.jvm.JvmField;

public final class TimedTask extends QueueEntry {
    @JvmField
    public long timeNow;
}
