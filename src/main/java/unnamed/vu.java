package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A drawable resource over a bitmap resource: each get() wraps the bitmap in a new BitmapDrawable,
 * and size and recycling are those of the bitmap resource.
 */
public final class vu implements pr<BitmapDrawable> {
    public final Resources resources;
    public final pr<Bitmap> bitmapResource;

    public vu(Resources resources, pr<Bitmap> bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    /**
     * Returns null for a null bitmap resource.
     */
    public static pr<BitmapDrawable> e(Resources resources, pr<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new vu(resources, bitmapResource);
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public Class<BitmapDrawable> c() {
        return BitmapDrawable.class;
    }

    @Override
    public int b() {
        return bitmapResource.b();
    }

    @Override
    public void a() {
        bitmapResource.a();
    }
}

/** Argument checks. */
final class ly {
    /**
     * Returns the argument, or throws NullPointerException when it is null.
     */
    static <T> T d(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
