/*
 * Presenter for the terms screen of onboarding. It holds the setup checker, navigator, analytics,
 * data-collection gate and app preferences. It chooses the next onboarding screen from the
 * keyboard's enabled state and posts button-tap analytics. The attached view lives in the mutable
 * fragment field, which TacAnimationListener reads together with prefs.
 */
package app.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import activation.DataCollectionPolicy;
import activation.KeyboardSetupChecker;
import activation.OnboardingNavigator;
import activation.OnboardingScreen;
import activation2.ActivationBenefitsFragment;
import app.activation.SetupChecker;
import app.device2.AnalyticsImpl;
import app.support.SdkHelpers;
import app.util.Intrinsics;
import sqlutil.PlaceholderUtils;
import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

public final class TermsPresenter {

    /**
     * Typed as SetupChecker but always cast to KeyboardSetupChecker in navigate, so any other
     * implementation throws there.
     */
    public final SetupChecker state;

    public final OnboardingNavigator navigator;

    public final Analytics analytics;

    /**
     * Unlike context, navigator and analytics, the gate and setup checker are not null-checked in
     * the constructor.
     */
    public final DataCollectionPolicy gate;

    public final SharedPreferences prefs;

    /**
     * Null until a view is attached; callers check it before use.
     */
    public TermsView fragment;

    public TermsPresenter(
            Context context,
            KeyboardSetupChecker setupChecker,
            OnboardingNavigator navigator,
            Analytics analytics,
            DataCollectionPolicy gate) {
        Intrinsics.checkParameterNotNull(context, "context");
        Intrinsics.checkParameterNotNull(navigator, "navigator");
        Intrinsics.checkParameterNotNull(analytics, "analytics");
        this.state = setupChecker;
        this.navigator = navigator;
        this.analytics = analytics;
        this.gate = gate;

        SharedPreferences preferences = PlaceholderUtils.getPreferences(context);
        this.prefs = preferences;
    }

    /**
     * Picks a screen in a fixed order. Data collection comes first if the keyboard reports enabled
     * and the gate asks for it. Success comes next if it is enabled. Switch keyboard follows if
     * checkAndTrackEnabled now returns true. Otherwise the benefits screen is shown, unless it is
     * already current, so it is never pushed twice.
     */
    public final void navigate() {
        KeyboardSetupChecker setupChecker = (KeyboardSetupChecker) this.state;

        // The result is kept and also combined with isKeyboardEnabled, so either check passing
        // enables the data-collection branch.
        boolean checkEnabled = setupChecker.checkAndTrackEnabled();

        OnboardingNavigator navigator = this.navigator;

        if (checkEnabled || setupChecker.isKeyboardEnabled()) {
            boolean shouldAsk = this.gate.shouldAskDataCollection(null);

            if (shouldAsk) {
                navigator.navigateToCollectData();
                return;
            }
        }
        if (setupChecker.isKeyboardEnabled()) {
            navigator.navigateToSuccess();
        } else {
            // checkAndTrackEnabled is queried a second time here rather than reusing checkEnabled
            // from above.
            boolean trackEnabled = setupChecker.checkAndTrackEnabled();

            if (trackEnabled) {
                navigator.navigateToSwitchKeyboard();
            } else {
                OnboardingScreen screen = navigator.currentScreen();
                OnboardingScreen benefits = OnboardingScreen.BENEFITS;

                if (screen == benefits) {
                    return;
                } else {
                    ActivationBenefitsFragment f = new ActivationBenefitsFragment();
                    navigator.replaceFragment(f);
                }
            }
        }
    }

    /**
     * Builds a button-tapped event for the given name on the default screen, then posts it.
     * Analytics must be an AnalyticsImpl, or the cast throws.
     */
    public final void logEvent(String name) {
        AnalyticsEvent event =
                SdkHelpers.buildButtonTappedEventWithDefaults(
                        AnalyticsEvent.Companion,
                        name,
                        AnalyticsScreen.DEFAULT,
                        null,
                        null,
                        12);

        ((AnalyticsImpl) this.analytics).postEvent(event, false);
    }
}
