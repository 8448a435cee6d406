package app.onboarding;

/**
 * The first onboarding screen: the welcome screen where the terms are accepted (its views and
 * presenter are those of FilterBindingAdapters). Its injector has nothing to add.
 */
public class OnboardingFragment extends FilterBindingAdapters {
}
