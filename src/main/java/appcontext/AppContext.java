package appcontext;

import android.content.Context;

import app.di2.ComponentHolder;
import app.di2.MochaSdkComponent;

/** The application context, from the SDK component built at start-up (null before that). */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        MochaSdkComponent component = ComponentHolder.component;
        return component != null ? component.context : null;
    }
}
