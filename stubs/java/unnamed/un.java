// Stand-in for Volley's AuthFailureError: the server answered 401 or 403.
package unnamed;

public class un extends do_ {

    public un(tn response) {
        super(response);
    }
}
