package app.activation4;

/** The onboarding moves the switch-keyboard step makes. */
public interface SwitchStepNavigator {
    void navigateToAddKeyboard();

    void navigateToCollectData();

    void navigateToSuccess();
}
