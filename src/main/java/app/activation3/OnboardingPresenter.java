/*
 * Handles the end of keyboard onboarding and reports keyboard changes seen during it.
 * completeOnboarding hands the activation activity to a finish callback taken from
 * ActivationLauncher.config when the presenter is built, and finishes the navigator's activity
 * itself when there is no callback. reportKeyboardSwitch is called from ViewCallback on each
 * global layout pass. It posts an analytics event only when the package value it reads differs
 * from lastKeyboardPackage, and then stores the new value.
 */
package app.activation3;

import android.content.Context;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

import app.activation.ActivationLauncher;
import app.activation.ActivationRequest;
import app.activation.SetupChecker;
import analytics.Analytics;
import analytics.AnalyticsEvent;
import app.device2.AnalyticsImpl;

import activation.DataCollectionPolicy;
import activation.KeyboardSetupChecker;
import activation.OnboardingNavigator;
import activation.OnboardingPreferences;

public final class OnboardingPresenter implements ActivationPresenter {
    public final Analytics analytics;
    public final OnboardingNavigator navigator;
    public final SetupChecker router;
    public final Context context;
    public final ActivationActivity activity;
    public final DataCollectionPolicy permissions;
    public final OnboardingPreferences preferences;
    public final ActivationRequest finishCallback;
    /**
     * Package value last reported; it starts null, and reportKeyboardSwitch does nothing while it
     * stays null because that method replaces it only after a non-null comparison.
     */
    public String lastKeyboardPackage;

    public OnboardingPresenter(Analytics analytics, OnboardingNavigator navigator, KeyboardSetupChecker router, Context context, ActivationActivity activity, DataCollectionPolicy permissions, OnboardingPreferences preferences) {
        gg.h_2.i(analytics, "analytics");
        gg.h_2.i(navigator, "navigator");
        gg.h_2.i(context, "context");
        gg.h_2.i(activity, "activationActivity");
        this.analytics = analytics;
        this.navigator = navigator;
        this.router = router;
        this.context = context;
        this.activity = activity;
        this.permissions = permissions;
        this.preferences = preferences;
        // Read once here, so a later change to ActivationLauncher.config does not reach a
        // presenter that is already built.
        this.finishCallback = ActivationLauncher.config;
    }

    /**
     * Clears the data-collect-shown preference first, then lets a configured target finish the
     * flow. result stays null only when the request or its target is null, and that is the only
     * case where this presenter finishes the activity itself.
     */
    public final void completeOnboarding() {
        this.preferences.setDataCollectShown(false);
        kotlin.jvm.functions.Function1 callback;
        ActivationRequest request = this.finishCallback;
        nl.r_2 result;
        if (request != null && (callback = request.target) != null) {
            callback.invoke(this.activity);
            result = nl.r_2.a;
        } else {
            result = null;
        }
        if (result == null) {
            this.navigator.activity.finish();
        }
    }

    public final void reportKeyboardSwitch() {
        String keyboardPackage = com.bumptech.glide.d_2.j0(this.context);
        if (keyboardPackage == null) {
            return;
        }
        String last = this.lastKeyboardPackage;
        if (last == null) {
            return;
        }
        // Nothing is posted when the value is unchanged, and the value is stored after posting, so
        // repeated layout passes report each switch only once. Example: with last "com.other.kb"
        // and a new value equal to this app's package name, the event is keyboard_switched_to_us
        // with from and to set to those two strings.
        if (!gg.h_2.b(keyboardPackage, last)) {
            String eventName = gg.h_2.b(keyboardPackage, this.context.getPackageName()) ? "keyboard_switched_to_us" : "keyboard_switched_to_other";
            // The analytics field must be an AnalyticsImpl at run time; the post below casts to it
            // and throws ClassCastException otherwise.
            AnalyticsEvent event = new AnalyticsEvent(eventName, 4);
            event.putParam("from", last);
            event.putParam("to", keyboardPackage);
            event.putParam("reason", "onboarding");
            ((AnalyticsImpl) this.analytics).postEvent(event, false);
            this.lastKeyboardPackage = keyboardPackage;
        }
    }
}
