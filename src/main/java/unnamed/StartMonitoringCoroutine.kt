package unnamed

import androidx.lifecycle.ProcessLifecycleOwner

/**
 * A repeated call restarts the timer: it detaches, resets, then attaches again.
 */
fun startMonitoringCoroutine(timer: CarouselTimer) {
    // Remove the observer if it is already attached.
    with(ProcessLifecycleOwner) { get().lifecycle.removeObserver(timer) }

    timer.resetState()

    // Mark the timer as started.
    timer.started = true

    // Attach the lifecycle observer.
    ProcessLifecycleOwner.get().lifecycle.addObserver(timer)

    // Runs only after started is set and the observer is attached.
    timer.scheduleNext()

    timer.logger.log(timer.tag, "Started monitoring app state and memory")
}
