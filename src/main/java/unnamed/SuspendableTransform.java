/*
 * Contract for a transform with a ready check, a plain and a coroutine-suspending form, a callback
 * hook, and a boolean failure handler.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendableTransform {

  boolean isReady();

  Object transform(Object result);

  Object transformSuspend(Object result, Continuation continuation);

  void setCallback(TransformCallback callback);
  boolean handleFailure(Throwable thr);
}
