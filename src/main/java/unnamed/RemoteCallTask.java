/*
 * Runnable that sends the request, wrapped by RemoteArgs, through the service's proxy. A
 * RemoteException is logged and swallowed, so that failure does not escape run.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask implements Runnable {
    public final RemoteService service;
    public final RemoteRequest request;

    public RemoteCallTask(RemoteService service, RemoteRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            RemoteService.getProxy(service).send(RemoteArgs.wrap(request));
        } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
        }
    }
}
