package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * A {@link xp} that wraps a decoder that returns {@link Bitmap}s
 * and converts the decoded bitmaps to {@link BitmapDrawable}s.
 */
public class ResourceDecoderDrawable<DataType> implements xp<DataType, BitmapDrawable> {
  public final Resources resources;
  public final xp<DataType, Bitmap> bitmapDecoder;

  public ResourceDecoderDrawable(Resources resources, xp<DataType, Bitmap> bitmapDecoder) {
    this.resources = ly.d(resources);
    this.bitmapDecoder = ly.d(bitmapDecoder);
  }

  /**
   * Whether a source is handled is decided entirely by the bitmap decoder.
   */
  @Override
  public boolean a(DataType source, vp options) throws IOException {
    return bitmapDecoder.a(source, options);
  }

  @Override
  public pr<BitmapDrawable> b(DataType source, int width, int height, vp options)
          throws IOException {
    // Size and options go to the bitmap decoder unchanged, and only its result is converted to a
    // drawable.
    pr<Bitmap> bitmapResource = bitmapDecoder.b(source, width, height, options);
    return vu.e(resources, bitmapResource);
  }
}
