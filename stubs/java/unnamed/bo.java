// Stand-in for Volley's ServerError: the server answered with an HTTP error status (other than 401/403).
package unnamed;

public class bo extends do_ {

    public bo(tn response) {
        super(response);
    }
}
