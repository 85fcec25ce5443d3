// Stand-in for Volley's HttpHeaderParser: the charset named in a Content-Type header.
package unnamed;

import java.util.Map;

public class lo {

    /** The charset of the Content-Type header, or HTTP's default ISO-8859-1. */
    public static String d(Map<String, String> headers) {
        return d(headers, "ISO-8859-1");
    }

    static String d(Map<String, String> headers, String fallback) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1].trim();
                }
            }
        }
        return fallback;
    }
}
