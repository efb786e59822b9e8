/*
 * Executor whose fixed mode picks the route for each Runnable: modes 0 and 1 go to two different
 * ArchTaskExecutor static methods, and any other mode runs it at once on the calling thread.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ArchExecutor implements Executor {
    public final int mode;

    public ArchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0: ArchTaskExecutor.a(runnable); return;
            case 1: ArchTaskExecutor.b(runnable); return;
            default: runnable.run(); return;
        }
    }
}
