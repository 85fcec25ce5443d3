// Stand-in for Volley's Request: one HTTP exchange, run off the main thread by xn, answered on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class wn<T> {
    final int method;
    final String url;
    final yn.b<T> listener;
    final yn.a errorListener;
    volatile nn retryPolicy = new nn(2500, 1, 1.0f);
    Object tag;

    /** method: 0 = GET, 1 = POST. */
    wn(int method, String url, yn.b<T> listener, yn.a errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Turns the body of a successful answer into the listener's value. */
    abstract T parse(tn response) throws Exception;

    /** The request body, or null for none. */
    public byte[] i() {
        return null;
    }

    /** The Content-Type sent with the body. */
    public String l() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** Sets the retry policy; it is read when the request runs. */
    public void Q(nn policy) {
        retryPolicy = policy;
    }

    public void S(Object tag) {
        this.tag = tag;
    }

    /** Runs on a worker thread: fetches (retrying on time-outs), parses, posts the result. */
    void perform() {
        nn policy = retryPolicy;
        int timeout = policy.timeoutMs;
        for (int attempt = 0; ; attempt++) {
            try {
                T result = parse(fetch(timeout));
                deliver(() -> listener.a(result));
                return;
            } catch (SocketTimeoutException e) {
                if (attempt >= policy.maxRetries) {
                    fail(new sn(e));
                    return;
                }
                timeout += (int) (timeout * policy.backoff);
            } catch (do_ e) {
                fail(e);
                return;
            } catch (UnknownHostException | ConnectException e) {
                fail(new jn(e));
                return;
            } catch (IOException e) {
                fail(new vn(e));
                return;
            } catch (Exception e) {
                fail(new co(e));
                return;
            }
        }
    }

    tn fetch(int timeout) throws IOException, do_ {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod(method == 1 ? "POST" : "GET");
            byte[] body = i();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", l());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = in == null ? new byte[0] : in.readAllBytes();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    headers.put(header.getKey(), String.join(",", header.getValue()));
                }
            }
            tn response = new tn(data, headers);
            if (status == 401 || status == 403) {
                throw new un(response);
            }
            if (status >= 400) {
                throw new bo(response);
            }
            return response;
        } finally {
            connection.disconnect();
        }
    }

    void fail(do_ error) {
        deliver(() -> errorListener.a(error));
    }

    static void deliver(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
