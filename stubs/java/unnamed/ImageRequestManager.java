/*
 * Stand-in for the Glide image loader (Glide.with / RequestManager): the entry point of a small
 * working image loader, written from its callers.
 */
package unnamed;

import android.content.Context;

/**
 * Entry point of the image loader: {@code ImageRequestManager.with(context).load(path)} starts a
 * request, which {@link ImageRequest#placeholder(int)} and {@link ImageRequest#into} finish.
 */
public class ImageRequestManager {

    /**
     * Context unused; loads don't follow its lifecycle as Glide's do.
     */
    public static ImageRequestManager with(Context context) {
        return new ImageRequestManager();
    }

    /**
     * An http(s) URL or a file path; null leaves the placeholder in place.
     */
    public ImageRequest load(String path) {
        return new ImageRequest(path);
    }
}
