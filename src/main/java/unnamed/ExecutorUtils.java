/*
 * Offers casts for the GNSS measurements callback type and two shutdown helpers with the same
 * steps, one for WorkerExecutor and one for ExecutorService. Each helper shuts the executor down
 * and blocks until it terminates, waiting one day at a time.
 */
package unnamed;

import android.location.GnssMeasurementsEvent;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorUtils {
    public static GnssMeasurementsEvent.Callback toGnssMeasurementsCallback(Object o) {
        return (GnssMeasurementsEvent.Callback) o;
    }

    public static Class gnssMeasurementsCallbackClass() {
        return GnssMeasurementsEvent.Callback.class;
    }

    public static void shutdownAndAwaitTermination(WorkerExecutor executor) {
        // Above API 23 the common ForkJoinPool is left alone, because shutdown does not stop it
        // and the wait would never end. At API 23 or below, every executor takes the shutdown
        // path.
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            // An executor that has already terminated returns at once, without a shutdown call.
            boolean isTerminated = executor.isTerminated();
            if (!isTerminated) {
                executor.shutdown();
                boolean z = false;
                // Keeps waiting until termination is confirmed; an interrupt does not end the
                // wait, but the first one escalates to shutdownNow.
                while (!isTerminated) {
                    try {
                        isTerminated = executor.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!z) {
                            executor.shutdownNow();
                            z = true;
                        }
                    }
                }
                // Restores the interrupt flag that the catch cleared, so callers can still see the
                // interrupt.
                if (z) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Same steps as the WorkerExecutor overload above.
     */
    public static void shutdownAndAwaitTermination(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT <= 23 || executorService != ForkJoinPool.commonPool()) {
            boolean isTerminated = executorService.isTerminated();
            if (!isTerminated) {
                executorService.shutdown();
                boolean z = false;
                while (!isTerminated) {
                    try {
                        isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!z) {
                            executorService.shutdownNow();
                            z = true;
                        }
                    }
                }
                if (z) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

}
