/*
 * Passes an already decoded Bitmap through the resource decoder interface by wrapping it unchanged
 * in a BitmapResource. handles accepts every source, and decode ignores the requested width,
 * height and options.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

  @Override
  public final Resource<Bitmap> decode(Bitmap source, int width, int height, Options options) {
    return new BitmapResource(source);
  }

  @Override
  public final boolean handles(Bitmap source, Options options) {
    return true;
  }
  public static final class BitmapResource implements Resource<Bitmap> {
    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public int getSize() {
      // The reported size is the bitmap's byte count as computed by BitmapSizes, not its pixel
      // dimensions.
      return BitmapSizes.getByteSize(this.bitmap);
    }

    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public void recycle() {
    }
  }
}
