// Stand-in for Volley's Response: holds the Listener (b) and ErrorListener (a) interfaces.
package unnamed;

public class yn {

    public interface b<T> {
        void a(T response);
    }

    public interface a {
        void a(do_ error);
    }
}
