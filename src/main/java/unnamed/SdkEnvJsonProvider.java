/*
 * Reads environment constants once at construction. It returns an already completed future holding
 * a callback that puts them into a given JSONObject under gms_sdk_env.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkEnvJsonProvider implements qr2<nr2<JSONObject>> {

  public final JSONObject envConstants;

  public SdkEnvJsonProvider(Context context) {
    this.envConstants = qw0.c(context);
  }

  @Override
  public final ListenableFuture<nr2<JSONObject>> a() {
    return Futures.immediateFuture(
        json -> {
          try {
            json.put("gms_sdk_env", envConstants);
          } catch (JSONException e) {
            f11.m("Failed putting version constants.");
          }
        }
    );
  }
}
