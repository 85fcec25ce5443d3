/*
 * Minimal futures built on FutureTask. Task adds the ListenableFuture marker, immediateFuture runs
 * a Task on the caller's thread, and ListeningExecutorService hands a Task to an executor. get()
 * rethrows a callable's exception wrapped in ExecutionException.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** Futures. */
public final class Futures {
    /**
     * A future already completed with the given value.
     */
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        Task<V> task = new Task<>(() -> value);
        // Running synchronously completes the task before it is returned, so get() never blocks.
        task.run();
        return task;
    }

    static final class Task<V> extends FutureTask<V> implements ListenableFuture<V> {
        Task(Callable<V> callable) {
            super(callable);
        }
    }
}

/** A future whose value can be read with get(). */
interface ListenableFuture<V> extends Future<V> {
}

/** Runs callables on an executor and hands back their futures. */
final class ListeningExecutorService {
    final Executor executor;

    ListeningExecutorService(Executor executor) {
        this.executor = executor;
    }

    <T> ListenableFuture<T> submit(Callable<T> callable) {
        Futures.Task<T> task = new Futures.Task<>(callable);
        // The task is returned right after the hand-off; get() blocks until the executor has run
        // it.
        executor.execute(task);
        return task;
    }
}
