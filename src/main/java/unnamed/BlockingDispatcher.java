package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Dispatches tasks to the shared scheduler in its blocking context.
 */
public final class BlockingDispatcher extends BaseDispatcher {
  public static final BlockingDispatcher INSTANCE = new BlockingDispatcher();

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    // Both dispatch paths send work to the shared default pool in the blocking context; only the
    // last flag differs, and it is true for yields.
    DefaultPoolDispatcher.INSTANCE.dispatchWithContext(block, SchedulerConstants.BlockingContext, false);
  }

  @Override
  public void dispatchYield(CoroutineContext context, Runnable block) {
    DefaultPoolDispatcher.INSTANCE.dispatchWithContext(block, SchedulerConstants.BlockingContext, true);
  }

  // Parallelism at or above the pool size needs no extra limit
  @Override
  public BaseDispatcher limitedParallelism(int parallelism) {
    Preconditions.checkParallelism(parallelism);
    return parallelism >= SchedulerConstants.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism);
  }
}
