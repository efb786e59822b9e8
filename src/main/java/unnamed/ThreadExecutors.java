/*
 * Holds two shared executors, one for the main thread and one direct executor. Both are created
 * when the class loads and are returned by static getters.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ThreadExecutors {

  private static final Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
  private static final Executor DIRECT_EXECUTOR = new DirectExecutor();

  public static Executor getDirectExecutor() {
    return DIRECT_EXECUTOR;
  }

  public static Executor getMainThreadExecutor() {
    return MAIN_THREAD_EXECUTOR;
  }
}
