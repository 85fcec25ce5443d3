/*
 * Holds a set of listener/executor pairs and sends each event to every listener through that
 * listener's own executor. The caller owns the set passed in.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Base of the event emitters: notifyListeners runs an action for every listener on that
 * listener's executor.
 */
public class EventEmitter<T> {
    /**
     * Used directly, so changes the caller makes to the set take effect at once.
     */
    public final Set<ListenerPair<T>> listeners;

    public EventEmitter(Set<ListenerPair<T>> listeners) {
        this.listeners = listeners;
    }

    protected final void notifyListeners(ListenerEvent<T> action) {
        for (ListenerPair<T> pair : listeners) {
            // One task per listener; whether it runs at once or later depends on that pair's
            // executor.
            pair.executor.execute(new EventNotifier(action, pair.listener));
        }
    }
}

/** A listener and the executor its events are delivered on. */
final class ListenerPair<T> {
    public final T listener;
    public final Executor executor;

    ListenerPair(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    /**
     * Factory that infers the listener type.
     */
    static <T> ListenerPair<T> of(T listener, Executor executor) {
        return new ListenerPair<>(listener, executor);
    }
}

/** An action applied to one listener. */
interface ListenerEvent<T> {
    void invoke(T listener);
}
