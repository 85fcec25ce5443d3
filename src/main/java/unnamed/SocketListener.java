/*
 * Callback pair through which SocketManager forwards socket messages and connect or disconnect
 * changes to subscribers.
 */
package unnamed;

import io.socket.client.Socket;

/**
 * Receives the socket's messages, each as a {"en", "data"} JSONObject in args[0], and its
 * connection changes.
 */
public interface SocketListener {
    void call(Object... args);

    void onSocketState(Socket socket);
}
