/*
 * Handles the loaded event for one AdProvider.loadAd call and holds everything that call built. It
 * wraps the views, player, loader and the new AdsManager into a SocialSource, attaches the views
 * to the caller's container, hands the source to the listener and only then initializes the
 * AdsManager with the provider's shared rendering settings.
 */
package ads.player;

import android.view.ViewGroup;
import app.util.Intrinsics;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import exposure.ExposureListener;

public final class AdsLoadedForwarder implements AdsLoader.AdsLoadedListener {
    public final MiviLorView adView;
    public final AdDisplayContainer adDisplayContainer;
    public final AdVideoPlayer player;
    public final AdsLoader adsLoader;
    public final ViewGroup container;
    public final ExposureListener listener;
    public final AdProvider provider;

    public AdsLoadedForwarder(MiviLorView miviLorView, AdDisplayContainer adDisplayContainer, AdVideoPlayer adVideoPlayer, AdsLoader adsLoader, ViewGroup viewGroup, ExposureListener exposureListener, AdProvider adProvider) {
        this.adView = miviLorView;
        this.adDisplayContainer = adDisplayContainer;
        this.player = adVideoPlayer;
        this.adsLoader = adsLoader;
        this.container = viewGroup;
        this.listener = exposureListener;
        this.provider = adProvider;
    }

    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        MiviLorView miviLorView = this.adView;
        AdDisplayContainer adDisplayContainer = this.adDisplayContainer;
        AdVideoPlayer adVideoPlayer = this.player;
        AdsLoader adsLoader = this.adsLoader;
        ViewGroup viewGroup = this.container;
        ExposureListener fixtureFragment = this.listener;
        AdProvider adProvider = this.provider;
        Intrinsics.checkParameterNotNull(miviLorView, "$adView");
        Intrinsics.checkParameterNotNull(adVideoPlayer, "$player");
        Intrinsics.checkParameterNotNull(viewGroup, "$container");
        Intrinsics.checkParameterNotNull(fixtureFragment, "$listener");
        Intrinsics.checkParameterNotNull(adProvider, "this$0");
        Intrinsics.checkExpressionValueIsNotNull(adDisplayContainer, "adDisplayContainer");
        Intrinsics.checkExpressionValueIsNotNull(adsLoader, "this");
        AdsManager adsManager = adsManagerLoadedEvent.getAdsManager();
        Intrinsics.checkExpressionValueIsNotNull(adsManager, "it.adsManager");
        // The SocialSource takes the AdsManager from this event, so each loaded event yields its
        // own source.
        SocialSource socialSource = new SocialSource(miviLorView, adDisplayContainer, adVideoPlayer, adsLoader, adsManager);
        if (!AdProvider.uiEnabled) {
            // 8 is View.GONE; controls stay hidden unless AdProvider.uiEnabled was set before the
            // ads loaded.
            socialSource.controlsView.setVisibility(8);
        }
        // The source is set on the view before the view is attached to the container.
        miviLorView.source = socialSource;
        // -1 is MATCH_PARENT: the player's view fills the ad view, which in turn fills the
        // container.
        miviLorView.addView(adVideoPlayer.view, new ViewGroup.LayoutParams(-1, -1));
        viewGroup.addView(miviLorView, new ViewGroup.LayoutParams(-1, -1));
        fixtureFragment.onAdLoaded(socialSource);
        adsManagerLoadedEvent.getAdsManager().init(adProvider.renderingSettings);
    }
}
