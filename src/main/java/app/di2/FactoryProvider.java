/*
 * Picks, by its kind number, which FragmentInjectorFactory to build from a ModuleHolder's
 * component and parent, and each get() call returns a new factory. Both fields are fixed at
 * construction. The holder's component must be a MochaSdkComponent and its parent a ModuleHolder,
 * or the casts throw ClassCastException.
 */
package app.di2;

import app.assistant.ChatHistory;
import livescore.LiveScorePreferences;
import app.mraid.AdContainer;
import inject.ContextHolder;
import app.module.ModuleHolder;

public final class FactoryProvider implements ContextHolder {
    public final int kind;
    public final ModuleHolder module;

    public FactoryProvider(ModuleHolder moduleHolder, int i) {
        this.kind = i;
        this.module = moduleHolder;
    }

    @Override
    public final Object get() {
        ModuleHolder moduleHolder = this.module;
        // The typed null argument selects the factory's kind.
        switch (this.kind) {
            case 0:
                return new FragmentInjectorFactory((MochaSdkComponent) moduleHolder.component, (ModuleHolder) moduleHolder.parent, (AdContainer) null);
            case 1:
                return new FragmentInjectorFactory((MochaSdkComponent) moduleHolder.component, (ModuleHolder) moduleHolder.parent, (Object) null);
            case 2:
                return new FragmentInjectorFactory((MochaSdkComponent) moduleHolder.component, (ModuleHolder) moduleHolder.parent);
            case 3:
                return new FragmentInjectorFactory((MochaSdkComponent) moduleHolder.component, (ModuleHolder) moduleHolder.parent, (LiveScorePreferences) null);
            case 4:
                return new FragmentInjectorFactory((MochaSdkComponent) moduleHolder.component, (ModuleHolder) moduleHolder.parent, (ChatHistory) null);
            default:
                return new FragmentInjectorFactory((MochaSdkComponent) moduleHolder.component, (ModuleHolder) moduleHolder.parent, (com.google.android.gms.internal.ads.a_2) null);
        }
    }
}
