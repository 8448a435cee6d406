package triggers;

import javax.inject.Provider;

/**
 * The SDK's trigger graph, a child of the root graph (parent, the app.di2.MochaSdkComponent).
 * app.util.Intrinsics.initializeSdk builds it once, fills its providers and publishes it through
 * TriggerComponentHolder. defaultProvider hands out the dispatcher its database reads run on;
 * switchingProvider the application context; wrappedProvider the one WorkManagerProvider its
 * background work goes through.
 */
public final class TriggerComponent {
    public TriggerComponent self;
    public Object parent;
    public Provider defaultProvider;
    public providers.SwitchingProvider switchingProvider;
    public Provider wrappedProvider;
}
