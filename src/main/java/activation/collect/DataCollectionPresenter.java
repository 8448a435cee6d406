/*
 * Records the user's answer to the data collection question and then decides where onboarding goes
 * next. saveConsent stores the asked and accepted flags in the onboarding preferences and posts a
 * button-tapped analytics event for the data collection screen. It then either finishes the
 * hosting activity or moves on to adding the keyboard.
 */
package activation.collect;

import android.content.Context;
import android.content.SharedPreferences;

import activation.KeyboardSetupChecker;
import activation.DataCollectionPolicy;
import activation.OnboardingNavigator;
import activation.OnboardingPreferences;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

import app.activation.SetupChecker;
import app.device2.AnalyticsImpl;
import app.support.SdkHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class DataCollectionPresenter implements FixtureTab {
    public final Analytics analytics;
    public final Context context;
    public final DataCollectionPolicy flow;
    public final OnboardingNavigator navigator;
    public final OnboardingPreferences preferences;
    public final SetupChecker setupChecker;

    /**
     * Only analytics, navigator and context are null-checked. setupChecker, preferences and flow
     * are stored without a check.
     */
    public DataCollectionPresenter(Analytics analytics, OnboardingNavigator navigator, KeyboardSetupChecker setupChecker, Context context, OnboardingPreferences preferences, DataCollectionPolicy flow) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(context, "context");
        this.analytics = analytics;
        this.navigator = navigator;
        this.setupChecker = setupChecker;
        this.context = context;
        this.preferences = preferences;
        this.flow = flow;
    }

    /**
     * Requires analytics to be an AnalyticsImpl and setupChecker a KeyboardSetupChecker, because
     * both are cast here. accept true is logged as "yes" and false as "no".
     */
    public final void saveConsent(boolean accept) {
        String str;
        OnboardingPreferences onboardingPreferences = this.preferences;
        onboardingPreferences.preferences.edit().putBoolean("asked_about_data_collection", true).apply();
        SharedPreferences sharedPreferences = onboardingPreferences.preferences;
        sharedPreferences.edit().putBoolean("user_accepted_data_collection", accept).apply();
        if (accept) {
            str = "yes";
        } else {
            str = "no";
        }
        AnalyticsEvent event = SdkHelpers.buildButtonTappedEventWithDefaults(AnalyticsEvent.Companion, str, AnalyticsScreen.DATA_COLLECTION, null, null, 12);
        AnalyticsImpl analyticsImpl = (AnalyticsImpl) this.analytics;
        analyticsImpl.postEvent(event, false);
        // The flag is read before either branch calls setDataCollectShown(false), and the keyboard
        // check runs only when the flag is true. With the flag set and the keyboard enabled, the
        // activity simply closes; otherwise the user is sent to add the keyboard.
        if (sharedPreferences.getBoolean("show_data_collect_screen", false) && ((KeyboardSetupChecker) this.setupChecker).isKeyboardEnabled()) {
            onboardingPreferences.setDataCollectShown(false);
            this.navigator.activity.finish();
            return;
        }
        onboardingPreferences.setDataCollectShown(false);
        this.navigator.navigateToAddKeyboard();
    }
}
