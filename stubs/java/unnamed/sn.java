// Stand-in for Volley's TimeoutError: no answer within the time-out, after all retries.
package unnamed;

public class sn extends do_ {

    public sn(Throwable cause) {
        super(cause);
    }
}
