// Stand-in for Volley's NetworkResponse: body bytes (a) and headers (b) of an HTTP answer.
package unnamed;

import java.util.Map;

public class tn {
    public final byte[] a;
    public final Map<String, String> b;

    public tn(byte[] data, Map<String, String> headers) {
        a = data;
        b = headers;
    }
}
