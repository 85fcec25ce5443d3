// Stand-in for Volley's NetworkError: the exchange broke off.
package unnamed;

public class vn extends do_ {

    public vn(Throwable cause) {
        super(cause);
    }
}
