/*
 * Wraps an Android Context in a final field, rejecting null at construction.
 */
package app.di4;

import android.content.Context;

import app.util.Intrinsics;

public final class AppContext {
  public final Context context;

  public AppContext(Context context) {
    Intrinsics.checkParameterNotNull(context, "context");
    this.context = context;
  }
}
