/*
 * Declares one GET endpoint with fixed query parameters, whose JSON response Retrofit converts
 * into a MainAd.
 */
package com.valrifen.talkwithstrangers.SDK;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    @GET("example_sdk/Web-services/Displayrecord.php?PackageName=com.valrifen.talkwithstrangers&&DAId=152")
    Call<MainAd> doGetListResources();
}
