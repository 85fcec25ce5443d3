/*
 * Builds one Retrofit instance on the first request, with a fixed base URL and Gson JSON
 * conversion. Each later caller gets that same cached instance back.
 */
package com.valrifen.talkwithstrangers.SDK;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    public static Retrofit retrofit=null;
    public static Retrofit getClient(){
        if(retrofit==null){
            Retrofit.Builder builder=new Retrofit.Builder();
            builder.baseUrl("https://sdk.example/");
            builder.addConverterFactory(GsonConverterFactory.create());
            retrofit=builder.build();

        }

        return retrofit;
    }
}
