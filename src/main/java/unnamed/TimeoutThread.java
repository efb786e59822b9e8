/*
 * Loops waiting for AsyncTimeout entries to expire and calls timedOut on each one. The loop ends
 * once awaitTimeout returns the head itself, which the thread clears before returning.
 */
package unnamed;

public final class TimeoutThread extends Thread {
    public TimeoutThread(String str) {
        super(str);
    }

    @Override
    public final void run() {
        AsyncTimeout awaitTimeout;
        while (true) {
            try {
                synchronized (AsyncTimeout.class) {
                    awaitTimeout = AsyncTimeout.awaitTimeout();
                    if (awaitTimeout != null) {
                        if (awaitTimeout == AsyncTimeout.head) {
                            AsyncTimeout.head = null;
                            return;
                        }
                    } else {
                        // A null result means nothing has expired yet, so the loop waits again.
                        continue;
                    }
                }
                // timedOut runs after the synchronized block, so the class lock is not held while
                // it runs. An interrupt is swallowed and waiting resumes.
                awaitTimeout.timedOut();
            } catch (InterruptedException e) {
            }
        }
    }
}
