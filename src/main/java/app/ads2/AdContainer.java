package app.ads2;

/**
 * The native-ad styling delegate that NativeAdContainer creates for itself and hands to its
 * AdImageLoader. It carries no state: the container applies its theme colours itself
 * (NativeAdContainer.applyTheme) and images load through AdImageLoader.setImage.
 */
public final class AdContainer {
}
