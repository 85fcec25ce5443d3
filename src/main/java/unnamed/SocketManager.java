/*
 * A lazily created singleton wraps the app's socket. initialize takes the socket from
 * AppController once and registers handlers that forward connect, disconnect and message events to
 * every registered SocketListener. connect, emit and disconnect do nothing while no socket has
 * been obtained, so initialize must run first. Listeners live in a CopyOnWriteArrayList, so they
 * may add or remove themselves during a dispatch, which still reaches the list as it was when the
 * dispatch began.
 */
package unnamed;

import android.content.Context;

import com.valrifen.talkwithstrangers.AppController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import io.socket.client.Socket;

/**
 * The one socket of the app (AppController.getSocket). Messages travel both ways as the event
 * "message" carrying a {"en": event, "data": {...}} JSONObject.
 */
public class SocketManager {
    public static final String EVENT = "message";
    private static SocketManager instance;
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private Socket socket;
    private Context context;

    public static synchronized SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    public synchronized void initialize() {
        // A second call keeps the existing socket and does not register the handlers again, so
        // each listener gets each event once.
        if (socket != null) {
            return;
        }
        socket = AppController.getSocket();
        // If AppController has no socket yet, the field stays null and a later initialize can try
        // again.
        if (socket == null) {
            return;
        }
        socket.on(Socket.EVENT_CONNECT, args -> notifyState());
        socket.on(Socket.EVENT_DISCONNECT, args -> notifyState());
        socket.on(EVENT, args -> {
            for (SocketListener listener : listeners) {
                listener.call(args);
            }
        });
    }

    private void notifyState() {
        for (SocketListener listener : listeners) {
            listener.onSocketState(socket);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void addListener(SocketListener listener) {
        // Adding the same listener twice is ignored.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
    }

    public void connect() {
        if (socket != null) {
            socket.connect();
        }
    }

    public void emit(JSONObject message) {
        if (socket != null) {
            socket.emit(EVENT, message);
        }
    }

    public void disconnect() {
        if (socket != null) {
            socket.disconnect();
        }
    }
}
