// Stand-in for Volley's NoConnectionError: the host could not be resolved or reached.
package unnamed;

public class jn extends do_ {

    public jn(Throwable cause) {
        super(cause);
    }
}
