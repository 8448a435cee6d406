/*
 * Holds the Android Context that NativeAdLoader casts its wrapper to and passes to
 * AdLoader.Builder.
 */
package app.ads;

import android.content.Context;

import app.util.h_2;

public final class AdLoaderContext implements AdLoaderWrapper {

  public final Context context;

  public AdLoaderContext(Context context) {
    h_2.i(context, "context");
    this.context = context;
  }

}
