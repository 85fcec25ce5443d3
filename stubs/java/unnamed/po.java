// Stand-in for Volley's JsonObjectRequest: sends a JSON body and hands the answer to the listener as a JSONObject.
package unnamed;

import org.json.JSONObject;

public class po extends wn<JSONObject> {
    final String body;

    public po(int method, String url, JSONObject body, yn.b<JSONObject> listener, yn.a errorListener) {
        super(method, url, listener, errorListener);
        this.body = body == null ? null : body.toString();
    }

    @Override
    JSONObject parse(tn response) throws Exception {
        return new JSONObject(new String(response.a, lo.d(response.b, "utf-8")));
    }

    @Override
    public byte[] i() {
        return body == null ? null : body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public String l() {
        return "application/json; charset=utf-8";
    }
}
