// Stand-in for Volley's RequestQueue: runs each added request on a small shared worker pool.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class xn {
    static final ExecutorService WORKERS = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "request-queue");
        thread.setDaemon(true);
        return thread;
    });

    public <T> wn<T> a(wn<T> request) {
        WORKERS.execute(request::perform);
        return request;
    }
}
