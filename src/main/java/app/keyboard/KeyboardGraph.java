package app.keyboard;

import android.content.Context;

import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;

/** The graph KeyboardComponents builds, as its users read it: the config store, the context and a link factory. */
public interface KeyboardGraph {
    ClientConfigHolder getDataStore();

    Context getContext();

    MochaLinkFactory getLinkRouter();
}
