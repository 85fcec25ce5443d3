/*
 * Decodes data to a Bitmap through a wrapped decoder and wraps the result as a BitmapDrawable
 * resource. Whether a source is supported is left to the wrapped decoder.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * A {@link ResourceDecoder} that wraps a decoder that returns {@link Bitmap}s
 * and converts the decoded bitmaps to {@link BitmapDrawable}s.
 */
public class ResourceDecoderDrawable<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
  public final Resources resources;
  public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;

  public ResourceDecoderDrawable(Resources resources, ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
    // Both arguments are checked for null at construction, so a missing dependency fails here
    // rather than on the first decode.
    this.resources = GlidePreconditions.checkNotNull(resources);
    this.bitmapDecoder = GlidePreconditions.checkNotNull(bitmapDecoder);
  }

  @Override
  public boolean handles(DataType source, Options options) throws IOException {
    return bitmapDecoder.handles(source, options);
  }

  @Override
  public Resource<BitmapDrawable> decode(DataType source, int width, int height, Options options)
          throws IOException {
    // The bitmap resource is handed to LazyBitmapDrawableResource.obtain with these Resources;
    // size and options go only to the wrapped decoder.
    return LazyBitmapDrawableResource.obtain(resources, bitmapDecoder.decode(source, width, height, options));
  }
}
