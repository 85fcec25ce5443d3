// Stand-in for the AndroidVideoCache HttpProxyCacheServer and its Builder: instead of
// serving through a local proxy it downloads the video into the cache directory and hands back the
// local file's address.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class HttpProxyCacheServer {
    private final File cacheDir;

    HttpProxyCacheServer(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * Returns the file:// address of the cached copy of url, downloading it first if it is not
     * cached yet; on a failed download it returns url itself. Blocks on the network, so call it off
     * the main thread.
     */
    public String getProxyUrl(String url) {
        File file = new File(cacheDir, Integer.toHexString(url.hashCode()) + "_"
                + url.substring(url.lastIndexOf('/') + 1));
        if (!file.exists()) {
            // Written under a temporary name first, so a broken download is never taken as cached.
            File part = new File(file.getPath() + ".download");
            cacheDir.mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                in.transferTo(out);
            } catch (IOException e) {
                return url;
            }
            if (!part.renameTo(file)) {
                return url;
            }
        }
        return Uri.fromFile(file).toString();
    }

    public static class Builder {
        private File cacheDir;

        /**
         * The context is ignored: the library's builder takes a default cache folder from it,
         * while here cacheDir stays null until cacheDirectory is called.
         */
        public Builder(Context context) {
        }

        public Builder cacheDirectory(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheDir);
        }
    }
}
