package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** Futures. */
public final class w93 {
    /**
     * A future already completed with the given value.
     */
    public static <V> ja3<V> g(V value) {
        Task<V> task = new Task<>(() -> value);
        task.run();
        return task;
    }

    static final class Task<V> extends FutureTask<V> implements ja3<V> {
        Task(Callable<V> callable) {
            super(callable);
        }
    }
}

/** A future whose value can be read with get(). */
interface ja3<V> extends Future<V> {
}

/** Runs callables on an executor and hands back their futures. */
final class ia3 {
    final Executor executor;

    ia3(Executor executor) {
        this.executor = executor;
    }

    <T> ja3<T> a(Callable<T> callable) {
        w93.Task<T> task = new w93.Task<>(callable);
        executor.execute(task);
        return task;
    }
}
