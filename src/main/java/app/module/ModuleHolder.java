package app.module;

import app.di2.FactoryProvider;
import app.di2.MochaSdkComponent;
import activation.collect.CollectDataFragment;
import activation2.ActivationBenefitsFragment;
import app.activation2.AddKeyboardFragment;
import app.activation3.ActivationSuccessFragment;
import app.activation4.ActivationSwitchFragment;
import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import splash.SplashFragment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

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

    /**
     * The injector of the onboarding's fragments: each screen's class bound to the FactoryProvider
     * whose kind builds its FragmentInjectorFactory (see FactoryProvider.get for the mapping).
     */
    public DispatchingAndroidInjector<Object> fragmentInjectors() {
        Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        map.put(SplashFragment.class, provider(0));
        map.put(ActivationBenefitsFragment.class, provider(1));
        map.put(AddKeyboardFragment.class, provider(2));
        map.put(ActivationSwitchFragment.class, provider(3));
        map.put(ActivationSuccessFragment.class, provider(4));
        map.put(CollectDataFragment.class, provider(5));
        return DispatchingAndroidInjector_Factory.newInstance(Collections.unmodifiableMap(map), Collections.emptyMap());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>> provider(int kind) {
        return (javax.inject.Provider) new FactoryProvider(this, kind);
    }
}
