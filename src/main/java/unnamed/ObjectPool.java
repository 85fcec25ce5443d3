/*
 * A capped free list: obtain polls the queue and falls back to create, and release stores an
 * object only while fewer than MAX_SIZE are held.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Keeps up to 20 released objects so obtain can hand them out again instead of creating new ones.
 */
public abstract class ObjectPool<T> {
    public static final int MAX_SIZE = 20;
    public final Queue<T> pool = new ArrayDeque<>(MAX_SIZE);

    /**
     * Returns a released object, or a new one from create() when none is left.
     */
    public T obtain() {
        T result = pool.poll();
        if (result == null) {
            result = create();
        }
        return result;
    }

    public void release(T object) {
        if (pool.size() < MAX_SIZE) {
            // ArrayDeque rejects null, so releasing null throws NullPointerException.
            pool.offer(object);
        }
    }

    public abstract T create();
}
