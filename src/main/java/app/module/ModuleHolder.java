package app.module;

import app.di2.MochaSdkComponent;
import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

/**
 * The onboarding activity's graph: the SDK graph (component), the activity, and itself (parent),
 * through which the fragment injectors reach it.
 */
public final class ModuleHolder {
    public final MochaSdkComponent component;
    public final ActivationActivity activity;
    public final ModuleHolder parent = this;

    public ModuleHolder(MochaSdkComponent component, ActivationActivity activity) {
        this.component = component;
        this.activity = activity;
    }
}
