/*
 * Shares one zero-length Continuation array, so callers need not allocate empty ones.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

public abstract class Continuations {
    @JvmField
    public static final Continuation<Unit>[] EMPTY_RESUMES = new Continuation[]{};

}
