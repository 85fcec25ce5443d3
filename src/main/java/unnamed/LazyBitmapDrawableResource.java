/*
 * Adapts a Bitmap resource into a BitmapDrawable resource without creating any drawable up front.
 * Each get() wraps the bitmap then returned by bitmapResource in a fresh drawable tied to the
 * given Resources, and nothing is cached. Size and recycle are delegated, so this wrapper and the
 * bitmap resource share one lifetime. GlidePreconditions supplies a null check that returns its
 * argument.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A drawable resource over a bitmap resource: each get() wraps the bitmap in a new BitmapDrawable,
 * and size and recycling are those of the bitmap resource.
 */
public final class LazyBitmapDrawableResource implements Resource<BitmapDrawable> {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    public LazyBitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    /**
     * Returns null for a null bitmap resource.
     */
    public static Resource<BitmapDrawable> obtain(Resources resources, Resource<Bitmap> bitmapResource) {
        // A null input gives null rather than a wrapper, so callers must check the result.
        if (bitmapResource == null) {
            return null;
        }
        return new LazyBitmapDrawableResource(resources, bitmapResource);
    }

    @Override
    public BitmapDrawable get() {
        // Every call builds a new drawable, so repeated calls return distinct objects over the
        // bitmap resource's value.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}

/** Argument checks. */
final class GlidePreconditions {
    /**
     * Returns the argument, or throws NullPointerException when it is null.
     */
    static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
