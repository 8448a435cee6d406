/*
 * Creates per-fragment injectors from one MochaSdkComponent and ModuleHolder. A constructor fixes
 * the kind, then create() checks the fragment's type for that kind and returns a new
 * FragmentInjector built with a per-kind constructor overload. The typed-argument constructors
 * ignore their third argument and serve only to pick a kind through overload resolution.
 * FactoryProvider is the caller in this document.
 */
package app.di2;

import app.assistant.ChatHistory;
import livescore.LiveScorePreferences;
import app.mraid.AdContainer;
import activation.collect.CollectDataFragment;
import app.activation2.AddKeyboardFragment;
import app.activation3.ActivationSuccessFragment;
import app.activation4.ActivationSwitchFragment;
import activation2.ActivationBenefitsFragment;
import app.injection.ActivityInjector;
import app.injection.FragmentInjector;
import app.injection.ServiceInjector;
import app.injector.Injector;
import app.injector.InjectorFactory;
import app.module.ModuleHolder;
import splash.SplashFragment;
import text.SqlBuilders;

/**
 * Builds a FragmentInjector for one fragment type chosen by kind: 0 AddKeyboardFragment, 1
 * ActivationBenefitsFragment, 2 CollectDataFragment, 3 SplashFragment, 4
 * ActivationSuccessFragment, any other ActivationSwitchFragment.
 */
public final class FragmentInjectorFactory implements InjectorFactory {
    /**
     * Not final, but assigned only in constructors. The delegating constructors pass a value to
     * the int constructor and then assign the same value again.
     */
    public int kind;
    public final MochaSdkComponent component;
    public final ModuleHolder module;

    public FragmentInjectorFactory(MochaSdkComponent mochaSdkComponent, ModuleHolder moduleHolder) {
        this(mochaSdkComponent, moduleHolder, 0);
        this.kind = 0;
    }

    public FragmentInjectorFactory(MochaSdkComponent mochaSdkComponent, ModuleHolder moduleHolder, int i) {
        this.kind = i;
        this.component = mochaSdkComponent;
        this.module = moduleHolder;
    }

    public FragmentInjectorFactory(MochaSdkComponent mochaSdkComponent, ModuleHolder moduleHolder, ChatHistory chatHistory) {
        this(mochaSdkComponent, moduleHolder, 4);
        this.kind = 4;
    }

    public FragmentInjectorFactory(MochaSdkComponent mochaSdkComponent, ModuleHolder moduleHolder, LiveScorePreferences liveScorePreferences) {
        this(mochaSdkComponent, moduleHolder, 5);
        this.kind = 5;
    }

    public FragmentInjectorFactory(MochaSdkComponent mochaSdkComponent, ModuleHolder moduleHolder, AdContainer adContainer) {
        this(mochaSdkComponent, moduleHolder, 3);
        this.kind = 3;
    }

    /**
     * Any argument whose static type matches no more specific overload lands here and gives kind
     * 1; FactoryProvider reaches it with a null cast to Object.
     */
    public FragmentInjectorFactory(MochaSdkComponent mochaSdkComponent, ModuleHolder moduleHolder, Object obj) {
        this(mochaSdkComponent, moduleHolder, 1);
        this.kind = 1;
    }

    public FragmentInjectorFactory(MochaSdkComponent mochaSdkComponent, ModuleHolder moduleHolder, com.google.android.gms.internal.ads.a_2 marker) {
        this(mochaSdkComponent, moduleHolder, 2);
        this.kind = 2;
    }

    @Override
    public final Injector create(Object obj) {
        // Each branch casts obj to the expected fragment and calls getClass() only so that a wrong
        // type throws ClassCastException and a null throws NullPointerException before anything is
        // built. The fragment itself is not passed on.
        switch (this.kind) {
            case 0:
                ((AddKeyboardFragment) obj).getClass();
                // As with the kind here, the FragmentInjector overload is picked by the argument
                // list: kind 0 passes two arguments, kind 1 an int 0, and the others a typed null.
                return new FragmentInjector(this.component, this.module);
            case 1:
                ((ActivationBenefitsFragment) obj).getClass();
                return new FragmentInjector(this.component, this.module, 0);
            case 2:
                ((CollectDataFragment) obj).getClass();
                return new FragmentInjector(this.component, this.module, (Object) null);
            case 3:
                ((SplashFragment) obj).getClass();
                return new FragmentInjector(this.component, this.module, (SqlBuilders) null);
            case 4:
                ((ActivationSuccessFragment) obj).getClass();
                return new FragmentInjector(this.component, this.module, (ActivityInjector) null);
            default:
                ((ActivationSwitchFragment) obj).getClass();
                return new FragmentInjector(this.component, this.module, (ServiceInjector) null);
        }
    }
}
