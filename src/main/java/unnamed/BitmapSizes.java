/*
 * Reports the memory size of a bitmap's pixels.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSizes {
    /**
     * The number of bytes the bitmap's pixels occupy in memory.
     */
    public static int getByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
