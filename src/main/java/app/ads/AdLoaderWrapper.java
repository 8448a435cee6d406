package app.ads;

/**
 * What NativeAdLoader is given to build its AdMob loader from; AdLoaderContext, holding the
 * Context, is the one kind it accepts.
 */
public interface AdLoaderWrapper {
}
