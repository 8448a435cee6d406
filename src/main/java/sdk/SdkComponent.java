package sdk;

import android.content.Context;

import app.scope.ComponentProvider;

/** The SDK graph as the theme loaders read it: the application context it was built with. */
public class SdkComponent implements ComponentProvider {
    public final Context context;

    public SdkComponent(Context context) {
        this.context = context;
    }
}
