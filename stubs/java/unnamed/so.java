// Stand-in for Volley's StringRequest: hands the answer to the listener as text in the charset of its Content-Type.
package unnamed;

public class so extends wn<String> {

    public so(int method, String url, yn.b<String> listener, yn.a errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    String parse(tn response) throws Exception {
        return new String(response.a, lo.d(response.b));
    }
}
