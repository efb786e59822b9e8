/*
 * Coroutine exception handler element that, only on API levels 26 and 27, passes an exception to
 * the thread's hidden uncaught exception pre-handler, which it finds by reflection.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class AndroidExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandlerElement {
    private volatile Object _preHandler;

    public final void handleException(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        // Any other SDK level returns at once and leaves the exception unhandled here.
        if (sdkInt < 26 || sdkInt >= 28)
            return;

        // The hidden pre-handler is looked up once; "this" marks a lookup that has not run yet.
        Object object = _preHandler;
        Method method;
        // After the first call, _preHandler holds the resolved Method or null, so a failed lookup
        // is cached too and is never retried.
        if (object != this) {
            method = (Method) object;
        } else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // A method that is not both public and static is treated as absent, because it is
                // later invoked with a null receiver.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable e) {
                method = null;
            }
            _preHandler = method;
        }

        object = method != null ? method.invoke(null) : null;
        // A pre-handler that is null or not an UncaughtExceptionHandler is skipped silently.
        Thread.UncaughtExceptionHandler handler = (object instanceof Thread.UncaughtExceptionHandler) ?
                (Thread.UncaughtExceptionHandler) object : null;

        if (handler != null)
            handler.uncaughtException(Thread.currentThread(), exception);
    }

    public AndroidExceptionHandler() {
        super(ExceptionHandlerElement.Key);
        this._preHandler = this;
    }
}
