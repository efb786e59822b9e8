/*
 * Builds, once during class initialization, the list of platform coroutine exception handlers,
 * here a single AndroidExceptionHandler, and returns it from getPlatformExceptionHandlers.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;

public abstract class PlatformExceptionHandlerRegistry {

    static {
        Iterator<CoroutineExceptionHandler> localIterator;
        try {
            localIterator = Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionHandler()}).iterator();
        } catch (Throwable e) {
            // A failure creating the handler becomes a ServiceConfigurationError, an Error thrown
            // from the static block, so this class fails to initialize.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        platformExceptionHandlers = SequencesKt.toList(SequencesKt.asSequence(localIterator));
    }

    private static final Collection<CoroutineExceptionHandler> platformExceptionHandlers;

    public static final Collection getPlatformExceptionHandlers() {
        return platformExceptionHandlers;
    }
}
