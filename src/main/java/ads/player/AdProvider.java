/*
 * Video ad provider that registers itself under "video" and loads VAST ads through the IMA SDK.
 * The constructor builds the IMA SDK settings and rendering settings once, and every loadAd call
 * reuses them. Each loadAd builds a fresh MiviLorView, a TextureView-backed AdVideoPlayer, a
 * display container with companion slots and an AdsLoader, then sends the response's VAST XML. The
 * outcome reaches the ExposureListener through AdErrorForwarder on error or AdsLoadedForwarder on
 * success.
 */
package ads.player;

import android.content.ComponentCallbacks;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.util.Intrinsics;
import app.collections.CollectionUtils2;
import collections.CollectionUtilsKt;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import common.ContextHolder;
import common.Provider;
import core.AdResponse;
import core.Session;
import exposure.ExposureListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import verification.Verification;
import kotlin.collections.ArraysKt;

public final class AdProvider implements LoadState, Provider {
    /**
     * Static switch read by AdsLoadedForwarder; while false, which is its default, the ad's
     * controls view is set to GONE.
     */
    public static boolean uiEnabled;
    /**
     * Also published to Session.mimeTypes by registerPlayer and appended to the rendering
     * settings' MIME list.
     */
    public final String[] mimeTypes = {"application/x-mpegURL", "video/mp4", "video/3gpp", "video/x-flv"};
    /**
     * The PlayerPool singleton, shared by every AdVideoPlayer this provider creates.
     */
    public final PlayerProvider playerProvider = PlayerPool.INSTANCE;
    public final AdsRenderingSettings renderingSettings;
    public final ImaSdkFactory sdkFactory;
    public final ImaSdkSettings sdkSettings;

    public AdProvider() {
        ImaSdkFactory instance = ImaSdkFactory.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "getInstance()");
        this.sdkFactory = instance;
        ImaSdkSettings createImaSdkSettings = this.sdkFactory.createImaSdkSettings();
        if (Session.debugMode) {
            createImaSdkSettings.setDebugMode(true);
        }
        createImaSdkSettings.setPlayerType("ExoPlayer");
        createImaSdkSettings.setPlayerVersion("2.15.1");
        this.sdkSettings = createImaSdkSettings;
        AdsRenderingSettings createAdsRenderingSettings = this.sdkFactory.createAdsRenderingSettings();
        createAdsRenderingSettings.setEnablePreloading(true);
        // The rendering list is the seven extra types followed by the four in mimeTypes, eleven
        // entries in all.
        createAdsRenderingSettings.setMimeTypes(CollectionUtilsKt.plus((Iterable) ArraysKt.asList(new String[]{"video/mpeg", "video/webm", "application/mp4", "application/webm", "video/mpeg2", "video/ogg", "video/3gp"}), (Collection) CollectionUtils2.asCollection(this.mimeTypes)));
        // IMA reads this timeout in milliseconds, so video loading may take up to 20 seconds.
        createAdsRenderingSettings.setLoadVideoTimeout(20000);
        this.renderingSettings = createAdsRenderingSettings;
    }

    @Override
    public void registerPlayer() {
        LoadState.providers.put("video", this);
        Session.mimeTypes = this.mimeTypes;
        PlayerProvider playerProvider2 = this.playerProvider;
        // PlayerPool implements ComponentCallbacks2, so registering it lets low-memory and trim
        // events empty its pool.
        if (playerProvider2 instanceof ComponentCallbacks2) {
            ContextHolder.getContext().registerComponentCallbacks((ComponentCallbacks) playerProvider2);
        }
    }

    @Override
    public final void loadAd(AdResponse adResponse, ViewGroup viewGroup, ExposureListener exposureListener) {
        Intrinsics.checkParameterNotNull(adResponse, "ad");
        Intrinsics.checkParameterNotNull(viewGroup, "container");
        MiviLorView miviLorView = new MiviLorView(viewGroup.getContext());
        // When the shared rendering settings disable the IMA UI, the ad view is made fully
        // transparent.
        if (this.renderingSettings.getDisableUi()) {
            miviLorView.setAlpha(0.0f);
        }
        String mediaUrl = adResponse.getMediaUrl();
        TextureView textureView = new TextureView(viewGroup.getContext());
        AdVideoPlayer adVideoPlayer = new AdVideoPlayer(mediaUrl, textureView, this.playerProvider);
        AdDisplayContainer createAdDisplayContainer = ImaSdkFactory.createAdDisplayContainer(miviLorView, adVideoPlayer);
        Verification[] companions = adResponse.getCompanions();
        Set set = null;
        // With no companions, set stays null and the display container gets null as its companion
        // slots.
        if (companions != null) {
            ArrayList<CompanionAdSlot> arrayList = new ArrayList<>(companions.length);
            for (Verification verification : companions) {
                CompanionAdSlot createCompanionAdSlot = this.sdkFactory.createCompanionAdSlot();
                Context context = miviLorView.getContext();
                FrameLayout frameLayout = new FrameLayout(context);
                // 4 is View.INVISIBLE: the slot keeps its layout space but is not drawn.
                frameLayout.setVisibility(4);
                // Width always fills the parent; height fills it only for companions taller than
                // 250, e.g. 300 gives MATCH_PARENT while 250 gives WRAP_CONTENT; 17 is
                // Gravity.CENTER.
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, verification.height > 250 ? -1 : -2, 17));
                // The minimum height is the companion height converted by MiviLorView.toPixels, so
                // even a wrap-content slot reserves room.
                frameLayout.setMinimumHeight(Integer.valueOf(miviLorView.toPixels(Integer.valueOf(verification.height))).intValue());
                createCompanionAdSlot.setSize(verification.width, verification.height);
                createCompanionAdSlot.setContainer(frameLayout);
                miviLorView.addView(frameLayout);
                arrayList.add(createCompanionAdSlot);
            }
            set = CollectionUtilsKt.toSet(arrayList);
        }
        createAdDisplayContainer.setCompanionSlots((Collection) set);
        AdsLoader createAdsLoader = this.sdkFactory.createAdsLoader(viewGroup.getContext(), this.sdkSettings, createAdDisplayContainer);
        // Both listeners are attached before requestAds, so they are in place when the request is
        // made.
        createAdsLoader.addAdErrorListener(new AdErrorForwarder(exposureListener));
        createAdsLoader.addAdsLoadedListener(new AdsLoadedForwarder(miviLorView, createAdDisplayContainer, adVideoPlayer, createAdsLoader, viewGroup, exposureListener, this));
        AdsRequest createAdsRequest = this.sdkFactory.createAdsRequest();
        // The VAST XML is passed as the response itself, so IMA parses it directly instead of
        // fetching an ad tag URL.
        createAdsRequest.setAdsResponse(adResponse.getVastXml());
        createAdsLoader.requestAds(createAdsRequest);
    }
}
