package app.activation4;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import activation.DataCollectionPolicy;
import activation.OnboardingPreferences;
import analytics.Analytics;
import app.activation.SetupChecker;
import app.activation3.ActivationPresenter;
import keyboard.KeyboardStateProvider;

/**
 * Presenter of the switch-keyboard step: holds what ActivationSwitchFragment reads (navigator,
 * data-collection policy, onboarding preferences, analytics), installs the setup checker as the
 * keyboard state source, and opens the system's input-method picker.
 */
public final class ActivationPresenterImpl implements ActivationPresenter {
    public final Context context;
    public final Analytics analytics;
    public final SwitchStepNavigator navigator;
    public final DataCollectionPolicy collectDataChecker;
    public final OnboardingPreferences preferences;

    public ActivationPresenterImpl(Context context, Analytics analytics, SwitchStepNavigator navigator,
            DataCollectionPolicy collectDataChecker, OnboardingPreferences preferences, SetupChecker setupChecker) {
        this.context = context;
        this.analytics = analytics;
        this.navigator = navigator;
        this.collectDataChecker = collectDataChecker;
        this.preferences = preferences;
        KeyboardStateProvider.install(setupChecker);
    }

    /** Shows the system's input-method picker so the user can switch to this keyboard. */
    public void onOpenSystemSettingsRequested() {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showInputMethodPicker();
        }
    }
}
