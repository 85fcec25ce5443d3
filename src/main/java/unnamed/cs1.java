package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Base of the event emitters: u0 runs an action for every listener on that listener's executor.
 */
public class cs1<T> {
    public final Set<pt1<T>> listeners;

    public cs1(Set<pt1<T>> listeners) {
        this.listeners = listeners;
    }

    protected final void u0(es1<T> action) {
        for (pt1<T> pair : listeners) {
            pair.executor.execute(new EventNotifier(action, pair.listener));
        }
    }
}

/** A listener and the executor its events are delivered on. */
final class pt1<T> {
    public final T listener;
    public final Executor executor;

    pt1(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    static <T> pt1<T> a(T listener, Executor executor) {
        return new pt1<>(listener, executor);
    }
}

/** An action applied to one listener. */
interface es1<T> {
    void a(T listener);
}
