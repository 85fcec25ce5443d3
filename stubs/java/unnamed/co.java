// Stand-in for Volley's ParseError: the answer could not be turned into the expected value.
package unnamed;

public class co extends do_ {

    public co(Throwable cause) {
        super(cause);
    }
}
