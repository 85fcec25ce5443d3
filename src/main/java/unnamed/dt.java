package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Fixed headers, made by {@link a}.
 */
public final class dt implements Headers {
    public final Map<String, String> headers;

    public dt(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    /** Builds a dt; no header is added, so a() gives empty headers. */
    public static final class a {
        public dt a() {
            return new dt(Collections.emptyMap());
        }
    }
}
