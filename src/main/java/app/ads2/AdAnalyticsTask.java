/*
 * Serves as a zero-argument callback for a NativeAdContainer that, depending on variant, either
 * reports a tap on the ad last bound to the container or reapplies the container's theme. For
 * variant 0 it reads the container's LastTouchedAd, builds a button-tapped event on the NATIVE_AD
 * screen from the ad's advertiser name (or headline) and list index, and tracks it through the
 * container's analytics holder. invoke delegates to run and always returns Unit.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import app.device2.AnalyticsImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import mq.a_2;
import mq.b_2;
import app.support.SdkHelpers;
import app.tracking.AnalyticsHolder;

public final class AdAnalyticsTask extends Lambda implements Function0 {
    /**
     * Variant 0 selects tap tracking; any other value only calls applyTheme on the container.
     */
    public final int variant;
    public final NativeAdContainer container;
    
    public AdAnalyticsTask(NativeAdContainer container, int variant) {
        super(0);
        this.variant = variant;
        this.container = container;
    }
    
    public final void run() {
        int which = variant;
        NativeAdContainer container = this.container;
        switch (which) {
            case 0:
                {
                    // Null when no ad has been bound to the container; nothing is tracked then,
                    // and result stays null so the a_2.a call below runs instead.
                    LastTouchedAd lastTouchedAd = container.getBoundAdView();
                    Unit result;
                    if (lastTouchedAd != null) {
                        a_2 logger = b_2.a;
                        NativeAd nativeAd = lastTouchedAd.ad;
                        nativeAd.getAdvertiser();
                        nativeAd.getHeadline();
                        nativeAd.toString();
                        Object[] args = new Object[0];
                        logger.getClass();
                        a_2.a(args);
                        AnalyticsHolder analytics = container.getAnalytics();
                        analytics.getClass();
                        SdkHelpers companion = AnalyticsEvent.Companion;
                        String advertiser = nativeAd.getAdvertiser();
                        String empty = "";
                        // A null advertiser becomes empty so the length check below treats missing
                        // and empty names alike; for example, a null advertiser with headline
                        // "Sale" yields the label "Sale".
                        if (advertiser == null) {
                            advertiser = "";
                        }
                        // Falls back to the headline when the ad names no advertiser.
                        if (advertiser.length() == 0) {
                            advertiser = nativeAd.getHeadline();
                        }
                        // The headline may itself be null, so the ternary passes an empty label
                        // rather than null; the ad's list position comes from the LastTouchedAd.
                        AnalyticsEvent event = SdkHelpers.buildButtonTappedEventWithDefaults(companion, advertiser != null ? advertiser : empty, AnalyticsScreen.NATIVE_AD, null, lastTouchedAd.index, 4);
                        ((AnalyticsImpl) analytics.analytics).track(event, false);
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    // Result is null only on the branch where no ad was bound.
                    if (result == null) {
                        a_2 logger = b_2.a;
                        Object[] args = new Object[0];
                        logger.getClass();
                        a_2.a(args);
                    }
                    return;
                }
            default:
                container.applyTheme();
                return;
        }
    }
    
    @java.lang.Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both arms are identical because run does the variant dispatch itself.
        switch (variant) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
