/*
 * Reads the calling thread's CPU time in milliseconds from SystemClock, not from the passed Clock.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.util.Clock;

public abstract class ClockUtils {
    public static long readThreadTimeMillis(Clock clock) {
        return SystemClock.currentThreadTimeMillis();
    }
}
