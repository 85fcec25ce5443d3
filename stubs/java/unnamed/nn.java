// Stand-in for Volley's DefaultRetryPolicy: time-out per try, retries after a time-out, and the time-out's growth per retry.
package unnamed;

public class nn {
    final int timeoutMs;
    final int maxRetries;
    final float backoff;

    public nn(int timeoutMs, int maxRetries, float backoff) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoff = backoff;
    }
}
