// Stand-in for Volley's VolleyError: a failed request, with the HTTP answer (a) when there was one.
// Kinds: bo server error status, un auth (401/403), sn time-out, jn no connection, vn network, co parse.
package unnamed;

public class do_ extends Exception {
    public final tn a;

    public do_(tn response) {
        a = response;
    }

    public do_(Throwable cause) {
        super(cause);
        a = null;
    }
}
