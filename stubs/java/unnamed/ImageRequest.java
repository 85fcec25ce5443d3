/*
 * Stand-in for the Glide image loader (RequestBuilder): one image request of the small working
 * image loader, written from its callers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Shows the placeholder at once, then decodes the image off the main thread and sets it on the
 * main looper. A null path or a failed decode leaves the placeholder.
 */
public class ImageRequest {
    private final String path;
    private int placeholder;

    ImageRequest(String path) {
        this.path = path;
    }

    public ImageRequest placeholder(int resId) {
        this.placeholder = resId;
        return this;
    }

    public void into(final ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (path == null) {
            return;
        }
        // A thread per call, with no cache, resizing or cancelling: Glide clears a view's earlier
        // request, while here a slower earlier load can overwrite a later one.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode();
                if (bitmap != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private Bitmap decode() {
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            return BitmapFactory.decodeFile(path);
        }
        try (InputStream in = new URL(path).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
