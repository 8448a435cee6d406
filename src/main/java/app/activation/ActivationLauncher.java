/*
 * Starts the keyboard activation screen, but only while the keyboard is not yet enabled.
 * launchActivation asks getSession for a KeyboardSetupChecker and, if setup is incomplete, builds
 * an Intent aimed at the class getActivityClass chooses and starts it from the shared component's
 * context. Every path that reads ComponentHolder.component ends in an exception when it is unset,
 * so that component must be set before any call here.
 */
package app.activation;

import android.content.Intent;

import activation.KeyboardSetupChecker;

import app.di2.ComponentHolder;
import app.di2.MochaSdkComponent;
import app.util.Intrinsics;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

public final class ActivationLauncher {
    public static final ActivationLauncher instance = new ActivationLauncher();
    /**
     * Optional override read by getActivityClass; null selects the default activity.
     */
    public static ActivationRequest config;

    /**
     * Falls back to ActivationActivity when config or its activityClass is null; since
     * ActivationRequest fixes activityClass at null, any config set here still yields
     * ActivationActivity.
     */
    public static final Class getActivityClass() {
        ActivationRequest config2 = config;
        if (!(config2 == null || config2.activityClass == null)) {
            return config2.activityClass;
        }
        return ActivationActivity.class;
    }

    /**
     * Ends in an exception rather than returning null when ComponentHolder.component is unset.
     */
    public static final KeyboardSetupChecker getSession() {
        MochaSdkComponent component = ComponentHolder.component;
        if (component != null) {
            return component.createCoreHandler();
        }
        Intrinsics.throwUninitializedPropertyAccessException("component");
        throw null;
    }

    public static final void launchActivation() {
        // Does nothing once the keyboard is enabled, so repeated calls open the screen only while
        // setup is incomplete.
        if (!getSession().isKeyboardEnabled()) {
            Intent intent = new Intent();
            intent.addFlags(268435456);
            MochaSdkComponent component = ComponentHolder.component;
            if (component != null) {
                Class activityClass = getActivityClass();
                intent.setClass(component.context, activityClass);
                MochaSdkComponent component2 = ComponentHolder.component;
                if (component2 != null) {
                    component2.context.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("component");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
        }
    }
}
