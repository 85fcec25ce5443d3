/*
 * Wraps a header map and returns that same map from getHeaders, not a copy.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Fixed headers, made by {@link Builder}.
 */
public final class LazyHeaders implements Headers {
    public final Map<String, String> headers;

    public LazyHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    /** Builds a LazyHeaders; no header is added, so build() gives empty headers. */
    public static final class Builder {
        public LazyHeaders build() {
            // Collections.emptyMap is immutable, so no header can be added to the built result.
            return new LazyHeaders(Collections.emptyMap());
        }
    }
}
