/*
 * Robolectric tests that seed the install's preferences, consent answer and connectivity, start
 * the keyboard service in a multi-line short-message field, then find its AdOverlayPresenter among
 * the lifecycle listeners and check which banner sits above the toolbar: AdMob with consent, quick
 * links without, nothing offline. The seeding has an order: preferences before initializeSdk and
 * onCreate, consent settled before the keyboard starts, and the main looper idled last so the
 * overlay has chosen before any assertion. NimbusOverlayTest reuses both static helpers.
 */
package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.admob.AdmobAdView;
import app.admob.AdmobConfig;
import app.ads.AdLoadState;
import app.ads2.NativeAdContainer;
import app.keyboard.components.KeyboardViewsHandler;
import app.keyboard.components.LifecycleListener;
import app.quicklinks.QuickLinksPlugin;
import app.search.SearchWidgetPresenterTest;
import app.util.Intrinsics;
import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.host.StartHost;
import com.google.android.ump.UserMessagingPlatform;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.MochaSdkConfig;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;
import experiments.TestVariant;
import java.util.concurrent.Executors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The above-keyboard overlay's choice, made by the started keyboard in a messaging field. */
@RunWith(RobolectricTestRunner.class)
public class AdOverlayPresenterTest {
    /**
     * The unit id handed to the AdMob config; the first test finds this same text inside the shown
     * banner.
     */
    private static final String AD_UNIT = "ca-app-pub-0000000000000000/0000000001";

    /** An install whose config enables AdMob above the keyboard, on a device with internet. */
    private MochaIME startInAMessagingField(boolean consent, boolean online) throws Exception {
        // Leaves the Nimbus config unwritten, so only the AdMob and quick-links branches are in
        // play.
        return startInAMessagingField(consent, online, false);
    }

    /**
     * With nimbus, the stored client config also enables the Nimbus banner above the keyboard (the
     * SDK starts once a JVM, so only a class's first start reads the config).
     */
    static MochaIME startInAMessagingField(boolean consent, boolean online, boolean nimbus) throws Exception {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        if (nimbus) {
            // Written before initializeSdk and onCreate below, the only point where the start can
            // read it.
            app.getSharedPreferences("mocha_sdk", 0).edit().putString("client_config",
                    "{\"adverts_config\":{\"nimbus_above_kb\":{\"enabled\":true}}}").commit();
        }
        // Every start helper in these tests stores this variant before onCreate; AnalyticsTest
        // sees it come back as the install_variant property.
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        Intrinsics.initializeSdk(app, new MochaSdkConfig(app.getPackageName(), TestVariant.CONTROL, new AdmobConfig(true, AD_UNIT, 30)));
        app.onCreate();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A fresh capabilities object has no internet capability, so with online false the active
        // network reports none and the overlay picks no banner.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The consent SDK's answer, taken by the program's consent request (as the app's start sends it).
        UserMessagingPlatform.getConsentInformation(app).setAnswers(consent, false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // runBlocking keeps the test thread here until the consent request has finished, so the
        // keyboard starts with consent already decided.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> MochaSdk.Adverts().getUmpInteractor().requestConsent(activity, c));
        EditText field = new EditText(activity);
        // Text class with the multi-line and short-message flags plus the Send action is what
        // makes this field a messaging field.
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);
        field.setImeOptions(EditorInfo.IME_ACTION_SEND);
        activity.setContentView(field);
        MochaIME ime = StartHost.startInputMethod(MochaIME.class, field);
        // Runs the work the start posted to the main thread, so the overlay has shown its banner
        // before the caller asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ime;
    }

    static AdOverlayPresenter overlay(MochaIME ime) {
        // Goes through the keyboard's lifecycle listeners and fails the test with a message rather
        // than returning null when no overlay is registered.
        for (LifecycleListener listener : ime.lifecycleEventListeners) {
            if (listener instanceof AdOverlayPresenter) {
                return (AdOverlayPresenter) listener;
            }
        }
        throw new AssertionError("the keyboard has no ad overlay");
    }

    @Test
    public void withConsentTheAdmobBannerShowsItsAdAboveTheToolbar() throws Exception {
        MochaIME ime = startInAMessagingField(true, true);
        View above = ime.getViewAboveToolbar();
        assertTrue(above instanceof NativeAdContainer);
        // The banner's own view is the one placed above the toolbar, not a copy.
        assertSame(above, overlay(ime).getCurrentAdBannerView().getView());
        assertNotNull(StartHost.findText(above, AD_UNIT));

        // Taken down from above the toolbar and put back, the banner shows its ad again.
        KeyboardViewsHandler views = (KeyboardViewsHandler) ime.getViewsHandler();
        // Removing and re-adding the same view checks that a reattached banner shows its ad again
        // instead of staying blank.
        views.removeViewAboveToolbar();
        views.showViewAboveToolbar(above, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(StartHost.findText(above, AD_UNIT));

        // After a screen was opened over the keys and closed, a failed AdMob load still falls
        // back to quick links.
        ime.toolbarView.buttonViews.get(5).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Clearing the navigator closes the screen that the toolbar button opened.
        ime.getNavigator().clear();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Forcing the AdMob component's load state to FAILED simulates a failed load; the overlay
        // must then swap in QuickLinksPlugin.
        AdmobAdView.getPluginComponent().loadState.setValue(AdLoadState.FAILED);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overlay(ime).getCurrentAdBannerView() instanceof QuickLinksPlugin);
    }

    @Test
    public void withoutConsentTheOverlayTakesQuickLinksAndOfflineNothing() throws Exception {
        MochaIME ime = startInAMessagingField(false, true);
        // Without consent the AdMob branch is skipped, but the device is online, so quick links
        // are chosen.
        assertTrue(overlay(ime).getCurrentAdBannerView() instanceof QuickLinksPlugin);
        assertSame(overlay(ime).getCurrentAdBannerView().getView(), ime.getViewAboveToolbar());
        // A stored quick link that gets clicks moves before a shown one; tapping the shown one still opens its own link.
        SearchWidgetPresenterTest.installWebBrowser();
        QuickLinksRepository quickLinks = (QuickLinksRepository) MochaSdk.QuickLinks();
        for (String sql : new String[] {
                "INSERT INTO quicklinks (uid, title, link, thumbnail) VALUES ('q1', 'Older', 'https://older.example', 'https://assets.example/older.png')",
                "INSERT INTO quicklinks (uid, title, link, thumbnail) VALUES ('q2', 'Newer', 'https://newer.example', 'https://assets.example/newer.png')",
                "INSERT INTO analytics (uid, type, clicks, impressions) VALUES ('q2', 'quicklink', 3, 4)"}) {
            // Each statement runs on its own executor thread, and get() waits for it and rethrows
            // any failure; refresh and idle(10) then let the repository reload before the next
            // statement.
            Executors.newSingleThreadExecutor().submit(() -> quickLinks.proxy.getDatabase().getOpenHelper().getWritableDatabase().execSQL(sql)).get();
            quickLinks.refresh();
            SearchWidgetPresenterTest.idle(10);
        }
        ((View) StartHost.findText(ime.getViewAboveToolbar(), "Older").getParent()).performClick();
        assertEquals("https://older.example", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // A second start in the same test, now with no internet: the overlay ends with no banner
        // at all.
        MochaIME offline = startInAMessagingField(false, false);
        assertNull(overlay(offline).getCurrentAdBannerView());
    }
}
