package splash;

import app.onboarding.FilterBindingAdapters;
import pager.PagerHost;

/**
 * The first onboarding screen (splash and terms), under the class name ActivationActivity and
 * OnboardingNavigator know it by; the welcome screen does the work. Its presenter is injected when
 * it attaches (FragmentInjectorFactory kind 3).
 */
public class SplashFragment extends FilterBindingAdapters implements PagerHost {
}
