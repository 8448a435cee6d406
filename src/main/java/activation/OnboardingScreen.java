package activation;

/** The onboarding screen currently on top of the activation flow, or NONE when none is known. */
public enum OnboardingScreen {
    SPLASH,
    BENEFITS,
    COLLECT_DATA,
    ADD_KEYBOARD,
    SWITCH_KEYBOARD,
    SUCCESS,
    NONE
}
