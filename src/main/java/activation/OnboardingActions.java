package activation;

/**
 * The onboarding actions the activation screens are given (OnboardingActionsImpl holds the
 * navigator that carries them out).
 */
public interface OnboardingActions {
}
