/*
 * Caches bitmaps by exact width, height and config. put and get both take a Key from keyPool, fill
 * it with the three attributes, and hand it to the GroupedLinkedMap, which matches keys through
 * Key.equals and hashCode. removeLast is passed straight to that map. The string helpers format
 * the same three attributes for display.
 */
package unnamed;

import android.graphics.Bitmap;

public class AttributeStrategy implements BitmapStrategy {
    public final KeyPool keyPool = new KeyPool();
    public final GroupedLinkedMap<Key, Bitmap> cache = new GroupedLinkedMap<>();

    public static String buildKeyString(int width, int height, Bitmap.Config config) {
        // Formats as [WxH], config; for example 100, 50 and ARGB_8888 give "[100x50], ARGB_8888".
        return "[" + width + "x" + height + "], " + config;
    }

    public static String buildBitmapKey(Bitmap bitmap) {
        return buildKeyString(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public String getKey(int width, int height, Bitmap.Config config) {
        return buildKeyString(width, height, config);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return BitmapSizes.getByteSize(bitmap);
    }

    @Override
    public void put(Bitmap bitmap) {
        Key key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        cache.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // The lookup key only needs equal fields, not the same instance. A freshly filled key
        // therefore finds a bitmap stored under another key with the same width, height and
        // config.
        Key key = keyPool.get(width, height, config);
        return cache.get(key);
    }

    @Override
    public String getBitmapKey(Bitmap bitmap) {
        return buildBitmapKey(bitmap);
    }

    @Override
    public Bitmap removeLast() {
        return cache.removeLast();
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + cache;
    }

    public static class KeyPool extends ObjectPool<Key> {
        public Key get(int width, int height, Bitmap.Config config) {
            // init sets all three fields, so whatever the obtained key held before does not affect
            // the match.
            Key result = obtain();
            result.init(width, height, config);
            return result;
        }

        @Override
        public Key create() {
            return new Key(this);
        }
    }

    public static class Key implements Poolable {
        public final KeyPool offer;
        public int width;
        public int height;
        public Bitmap.Config config;

        public Key(KeyPool offer) {
            this.offer = offer;
        }

        @Override
        public void offer() {
            // Hands this key back to the pool that created it.
            offer.release(this);
        }

        public void init(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;
                // Comparing config by reference is enough because Bitmap.Config is an enum.
                return width == other.width
                    && height == other.height
                    && config == other.config;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals. For example, width 2, height 3 and a null config
            // give (2*31+3)*31+0 = 2015.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return buildKeyString(width, height, config);
        }
    }
}
