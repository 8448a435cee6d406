/*
 * Builds the presenter or view-model factory for one onboarding fragment and stores it in that
 * fragment's public field. Which fragment type is handled is fixed when the object is constructed
 * and kept as kind. Callers construct it with the SDK component and the activity's module holder.
 * inject then reads the shared context and analytics, casts the fragment to the type that kind
 * selects, and wires newly built collaborators into it. Nothing is cached between calls, so
 * injecting the same fragment twice replaces its presenter with fresh objects.
 */
package app.injection;

import android.content.Context;

import activation.DataCollectionPolicy;
import activation.KeyboardSetupChecker;
import activation.OnboardingNavigator;
import activation.OnboardingPreferences;
import activation.collect.CollectDataFragment;
import activation.collect.DataCollectionPresenter;
import activation2.ActivationBenefitsFragment;
import activation2.ActivationViewModelFactory;
import analytics.Analytics;
import app.activation.ActivationLauncher;
import app.activation.data.ActivationRepository;
import app.activation2.AddKeyboardFragment;
import app.activation2.ScreenComponents;
import app.activation3.ActivationSuccessFragment;
import app.activation3.OnboardingPresenter;
import app.activation4.ActivationPresenterImpl;
import app.activation4.ActivationSwitchFragment;
import app.core.Schedulers2;
import app.di2.MochaSdkComponent;
import app.injector.Injector;
import app.module.ModuleHolder;
import app.onboarding.FilterBindingAdapters;
import app.onboarding.TermsPresenter;
import com.squareup.moshi.Moshi;
import kotlinx.coroutines.Dispatchers;
import text.SqlBuilders;

/**
 * Injects one onboarding fragment type from the SDK graph and the onboarding activity's graph; the
 * constructor overload fixes the type: none AddKeyboardFragment, int ActivationBenefitsFragment,
 * Object CollectDataFragment, SqlBuilders the first onboarding screen (SplashFragment),
 * ActivityInjector ActivationSuccessFragment, ServiceInjector ActivationSwitchFragment. Each
 * injection builds new presenters.
 */
public final class FragmentInjector implements Injector {
    /**
     * Source of the context, analytics, JSON provider and core handlers read on every inject call.
     */
    public final MochaSdkComponent component;
    /**
     * Its activity hosts every navigator, and case 4 also passes it to the presenter.
     */
    public final ModuleHolder module;
    /**
     * Selects the switch branch in inject; only the constructors set it, to a value from 0 through
     * 5.
     */
    public final int kind;

    /**
     * Every public overload delegates here with its own fixed kind; the marker argument's value is
     * never read, only its static type picks the overload.
     */
    private FragmentInjector(MochaSdkComponent component, ModuleHolder module, int kind, boolean unused) {
        this.component = component;
        this.module = module;
        this.kind = kind;
    }

    public FragmentInjector(MochaSdkComponent component, ModuleHolder module) {
        this(component, module, 0, false);
    }

    public FragmentInjector(MochaSdkComponent component, ModuleHolder module, int marker) {
        this(component, module, 1, false);
    }

    public FragmentInjector(MochaSdkComponent component, ModuleHolder module, Object marker) {
        this(component, module, 2, false);
    }

    public FragmentInjector(MochaSdkComponent component, ModuleHolder module, SqlBuilders marker) {
        this(component, module, 3, false);
    }

    public FragmentInjector(MochaSdkComponent component, ModuleHolder module, ActivityInjector marker) {
        this(component, module, 4, false);
    }

    public FragmentInjector(MochaSdkComponent component, ModuleHolder module, ServiceInjector marker) {
        this(component, module, 5, false);
    }

    /**
     * Each call builds a new navigator on the module's activity and the shared launcher instance,
     * so no two presenters share one.
     */
    private OnboardingNavigator navigator() {
        return new OnboardingNavigator(module.activity, ActivationLauncher.instance);
    }

    @Override
    public void inject(Object fragment) {
        // Read once before the switch because every branch needs both values.
        Context context = component.context;
        Analytics analytics = component.getSettingsStore();
        // A fragment whose class does not match kind fails on the cast with ClassCastException
        // before any field is assigned.
        switch (kind) {
            case 0: {
                AddKeyboardFragment addKeyboard = (AddKeyboardFragment) fragment;
                addKeyboard.presenter = new ScreenComponents(analytics, navigator(), component.createCoreHandler(), new DataCollectionPolicy(new OnboardingPreferences(context)));
                break;
            }
            case 1: {
                ActivationBenefitsFragment benefits = (ActivationBenefitsFragment) fragment;
                // The repository gets the Moshi instance from the component's provider and the IO
                // dispatcher for its background work.
                ActivationRepository repository = new ActivationRepository(context, (Moshi) component.jsonProvider.get(), Dispatchers.getIO());
                benefits.viewModelFactory = new ActivationViewModelFactory(new Schedulers2(), analytics, navigator(), repository);
                break;
            }
            case 2: {
                CollectDataFragment collectData = (CollectDataFragment) fragment;
                // The same preferences object goes to both the policy and the presenter, as in
                // cases 4 and 5; cases 0 and 3 create preferences only for the policy.
                OnboardingPreferences preferences = new OnboardingPreferences(context);
                collectData.presenter = new DataCollectionPresenter(analytics, navigator(), component.createCoreHandler(), context, preferences, new DataCollectionPolicy(preferences));
                break;
            }
            case 3: {
                FilterBindingAdapters welcome = (FilterBindingAdapters) fragment;
                welcome.termsPresenter = new TermsPresenter(context, component.createCoreHandler(), navigator(), analytics, new DataCollectionPolicy(new OnboardingPreferences(context)));
                break;
            }
            case 4: {
                ActivationSuccessFragment success = (ActivationSuccessFragment) fragment;
                OnboardingPreferences preferences = new OnboardingPreferences(context);
                success.presenter = new OnboardingPresenter(analytics, navigator(), component.createCoreHandler(), context, module.activity, new DataCollectionPolicy(preferences), preferences);
                break;
            }
            case 5: {
                ActivationSwitchFragment switchStep = (ActivationSwitchFragment) fragment;
                OnboardingPreferences preferences = new OnboardingPreferences(context);
                // The component's core handler serves as the setup checker the presenter uses.
                KeyboardSetupChecker setupChecker = component.createCoreHandler();
                switchStep.presenter = new ActivationPresenterImpl(context, analytics, navigator(), new DataCollectionPolicy(preferences), preferences, setupChecker);
                break;
            }
            default:
                break;
        }
    }
}
