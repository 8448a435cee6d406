package activation2;

import activation.OnboardingNavigator;
import app.activation.ActivationLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the activation screens, picked by kind. Kind 11 (owner: the benefits
 * screen's ActivationViewModel) runs when the slide timer fires: the screen moves on as its Next
 * button does, to success when the keyboard is already selected, to switching when it is only
 * enabled, else to adding it.
 */
public final class ActionCallback implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;

    public ActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 11: {
                OnboardingNavigator navigator = ((ActivationViewModel) owner).navigator;
                if (ActivationLauncher.getSession().isKeyboardSelected()) {
                    navigator.navigateToSuccess();
                } else if (ActivationLauncher.getSession().isKeyboardEnabled()) {
                    navigator.navigateToSwitchKeyboard();
                } else {
                    navigator.navigateToAddKeyboard();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
