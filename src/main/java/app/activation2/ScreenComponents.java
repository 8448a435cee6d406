/*
 * Holds the four collaborators an activation presenter works with (analytics, onboarding
 * navigation, a setup checker and a data-collection policy) as public final fields. The
 * constructor sets them once and nothing else runs here.
 */
package app.activation2;

import activation.KeyboardSetupChecker;
import activation.DataCollectionPolicy;
import activation.OnboardingNavigator;
import analytics.Analytics;
import app.activation.SetupChecker;
import app.activation3.ActivationPresenter;
import app.util.Intrinsics;

public final class ScreenComponents implements ActivationPresenter {
    public final Analytics analytics;
    public final OnboardingNavigator navigator;
    public final SetupChecker setupChecker;
    public final DataCollectionPolicy dataCollectionPolicy;

    /**
     * Only analytics and the navigator pass through the not-null check, so setupChecker and
     * dataCollectionPolicy are stored exactly as given. The KeyboardSetupChecker argument is kept
     * in a field typed as SetupChecker.
     */
    public ScreenComponents(Analytics analytics, OnboardingNavigator onboardingNavigator, KeyboardSetupChecker setupChecker, DataCollectionPolicy dataCollectionPolicy) {
        Intrinsics.checkParameterNotNull(analytics, "analytics");
        Intrinsics.checkParameterNotNull(onboardingNavigator, "navigator");
        this.analytics = analytics;
        this.navigator = onboardingNavigator;
        this.setupChecker = setupChecker;
        this.dataCollectionPolicy = dataCollectionPolicy;
    }
}
