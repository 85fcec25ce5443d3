package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A mixture between a {@link java.util.LinkedHashMap} and a traditional map of lists that makes
 * it efficient to remove the last item added to a particular list and to remove items from the
 * middle of the queue.
 *
 * @param <K> The key type.
 * @param <V> The value type.
 */
public class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel of a circular doubly linked list: head.next is the front and head.prev the back. It
     * has a null key and never holds values.
     */
    public final Entry<K, V> head;
    public final Map<K, Entry<K, V>> keyToEntry;

    public GroupedLinkedMap() {
        head = new Entry<>();
        keyToEntry = new HashMap<>();
    }

    /**
     * Adds the value to the queue for the given key.
     *
     * @param key The key to add the value for.
     * @param value The value to add.
     */
    public void put(K key, V value) {
        Entry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry<>(key);
            // A new key starts at the back of the list.
            addLast(entry);
            keyToEntry.put(key, entry);
        } else {
            // The mapped entry keeps the key it was created with, so the equal key passed here is
            // not stored.
            key.offer();
        }

        entry.add(value);
    }

    /**
     * Removes and returns the most recently added value for the given key, or null if there is
     * none, and moves the key to the front of the queue.
     *
     * @param key The key to retrieve a value for.
     */
    public V get(K key) {
        Entry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            // An unknown key gets an empty entry. get then returns null, but the key stays mapped
            // and sits at the front until removeLast clears it.
            entry = new Entry<>(key);
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }

        moveToFront(entry);
        return entry.pop();
    }

    /**
     * Returns the last value in the queue for the last added key.
     *
     * <p> Returns null if there are no values in the queue. </p>
     */
    public V removeLast() {
        Entry<K, V> last = head.prev;
        // Walks from the back toward the front. The sentinel is matched by identity, since Entry
        // does not override equals.
        while (!last.equals(head)) {
            final V removed = last.pop();
            if (removed != null) {
                return removed;
            }

            // Clean up empty entries as we find them.
            removeEntry(last);
            keyToEntry.remove(last.key);

            // Release the key now that it is no longer mapped.
            //noinspection ConstantConditions
            last.key.offer();

            // This link is still valid after removeEntry, which relinks the neighbours but leaves
            // this entry's own prev and next in place.
            last = last.prev;
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("GroupedLinkedMap( ");
        Entry<K, V> current = head.next;
        boolean hadAtLeastOneItem = false;
        while (!current.equals(head)) {
            hadAtLeastOneItem = true;
            result.append('{').append(current.key).append(':').append(current.size()).append("}, ");
            current = current.next;
        }
        if (hadAtLeastOneItem) {
            // Drops the trailing ", " left by the last item, e.g. "GroupedLinkedMap( {k:2} )".
            result.delete(result.length() - 2, result.length());
        }
        return result.append(" )").toString();
    }

    /**
     * Unlinking first stops an entry already in the list from being linked twice. A fresh
     * self-linked entry is unaffected.
     */
    public final void moveToFront(Entry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head;
        entry.next = head.next;
        makeTail(entry);
    }

    public final void addLast(Entry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head.prev;
        entry.next = head;
        makeTail(entry);
    }

    public static <K, V> void removeEntry(Entry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    /**
     * Expects entry.prev and entry.next to be set already, and splices entry between them.
     */
    public static <K, V> void makeTail(Entry<K, V> entry) {
        entry.prev.next = entry;
        entry.next.prev = entry;
    }

    public static class Entry<K, V> {
        public final K key;
        // Created lazily on the first add.
        public List<V> values;
        public Entry<K, V> next;
        public Entry<K, V> prev;

        public Entry() {
            this(null);
        }

        public Entry(K key) {
            this.next = this;
            this.prev = this;
            this.key = key;
        }

        /**
         * Values come out last in, first out. An entry whose list was never created yields null.
         */
        public V pop() {
            final int valueSize = size();
            if (valueSize > 0) {
                return values.remove(valueSize - 1);
            }
            return null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }

        public void add(V value) {
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(value);
        }
    }
}
