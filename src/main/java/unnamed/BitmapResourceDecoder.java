package unnamed;

import android.graphics.Bitmap;

public final class BitmapResourceDecoder implements xp<Bitmap, Bitmap> {

  @Override
  public final pr<Bitmap> b(Bitmap source, int width, int height, vp options) {
    // width, height and options are ignored, and the source bitmap is wrapped as is.
    return new BitmapResource(source);
  }

  @Override
  public final boolean a(Bitmap source, vp options) {
    // Every bitmap is accepted.
    return true;
  }
  public static final class BitmapResource implements pr<Bitmap> {
    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public int b() {
      return BitmapSizes.getByteSize(this.bitmap);
    }

    @Override
    public Class<Bitmap> c() {
      return Bitmap.class;
    }

    @Override
    public Bitmap get() {
      return bitmap;
    }

    /**
     * Empty body, so the wrapped bitmap is left untouched here.
     */
    @Override
    public void a() {
    }
  }
}
