package com.valrifen.talkwithstrangers.SDK;

import unnamed.k45;
import unnamed.p45;

/**
 * Holds one shared client instance for the SDK calls.
 */
public class APIClient {

    public static k45 retrofit=null;
    /**
     * Builds the client on the first call and returns that same instance on every later call.
     * There is no lock, so two threads calling at once for the first time may each build one.
     */
    public static k45 getClient(){
        if(retrofit==null){
            k45.b builder=new k45.b();
            // The base URL ends with a slash. The relative path in APIInterface is resolved
            // against it.
            builder.b("http://sdk.example/");
            builder.a(p45.f());
            retrofit=builder.d();

        }

        return retrofit;
    }
}
