package splash;

import app.onboarding.FilterBindingAdapters;

/**
 * The first onboarding screen (splash and terms), under the class name ActivationActivity and
 * OnboardingNavigator know it by; the welcome screen does the work.
 */
public class SplashFragment extends FilterBindingAdapters {
}
