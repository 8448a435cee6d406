/*
 * Injects one of three fragment types, chosen by variant. Variant 0 serves ThemePickerFragment,
 * variant 1 ThemesFragment, and variant 2 WallpaperFragment. The three-argument constructors set
 * variant and themesProvider. The other constructors only delegate to them through null arguments
 * whose static type selects the overload. inject casts its argument to the fragment class for the
 * current variant and throws if the caller passes another type.
 */
package app.injection;

import activation.SwitchingProvider;
import app.core.Schedulers2;
import app.deps.Dependency;
import inject.ContextHolder;
import app.inject.Providers;
import app.injector.Injector;
import app.module.AppModule;
import text.SqlBuilders;
import app.theme.dialogs.ThemePickerFragment;
import app.theme.picker.ThemePickerPresenter;
import app.themes.wallpaper.ServiceFactory;
import app.themes.wallpaper.WallpaperFragment;
import app.util2.ResourceLoader;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemesDefaults;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragment;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesObserverHolder;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesPresenter;

public final class ThemesInjector implements Injector {
    public final ContextHolder themesProvider;
    public final AppModule appModule;
    public final MainAppComponent component;
    public int variant = 0;

    public ThemesInjector(AppModule appModule, MainAppComponent component) {
        // Resolves to the SqlBuilders constructor, so variant keeps its initial value 0.
        this(appModule, component, (SqlBuilders) null);
    }

    public ThemesInjector(AppModule appModule, MainAppComponent component, int n) {
        // n is ignored. The null argument selects the ThemesFragmentMarker constructor, which
        // gives variant 1.
        this(appModule, component, (ThemesFragmentMarker) null);
    }

    public ThemesInjector(AppModule appModule, MainAppComponent component, Object obj) {
        // obj is ignored. The null argument selects the WallpaperFragmentMarker constructor, which
        // gives variant 2.
        this(appModule, component, (WallpaperFragmentMarker) null);
    }

    // The marker parameter only selects which fragment this injector serves.
    public ThemesInjector(AppModule appModule, MainAppComponent component, WallpaperFragmentMarker marker) {
        this.variant = 2;
        this.appModule = appModule;
        this.component = component;
        ContextHolder contextHolder = (ContextHolder)appModule.configProvider;
        ContextHolder contextHolder2 = (ContextHolder)appModule.timeProvider;
        SwitchingProvider switchingProvider = component.secondSwitch;
        ContextHolder contextHolder3 = (ContextHolder)appModule.storeProvider;
        // Only this variant builds a ServiceFactory. inject later hands it to WallpaperFragment as
        // a javax.inject.Provider.
        this.themesProvider = new ServiceFactory(contextHolder, contextHolder2, switchingProvider, contextHolder3, 0);
    }

    public ThemesInjector(AppModule appModule, MainAppComponent component, ThemesFragmentMarker marker) {
        this.variant = 1;
        this.appModule = appModule;
        this.component = component;
        // Variants 0 and 1 share this provider. inject casts the value from its get to
        // ThemesObserverHolder.
        this.themesProvider = Providers.instanceOf(ThemesDefaults.defaultScheduler);
    }

    public ThemesInjector(AppModule appModule, MainAppComponent component, SqlBuilders sqlBuilders) {
        this.appModule = appModule;
        this.component = component;
        this.themesProvider = Providers.instanceOf(ThemesDefaults.defaultScheduler);
    }

    @Override
    public final void inject(Object obj) {
        switch (this.variant) {
            case 0:
                ThemePickerFragment themePickerFragment = (ThemePickerFragment)obj;
                AppModule appModule = this.appModule;
                MainAppComponent self = this.component;
                // Every inject builds a new ThemePickerPresenter and a new ErrorHandler through
                // provideNetworking.
                themePickerFragment.presenter = new ThemePickerPresenter((Schedulers2)((ContextHolder)appModule.storeProvider).get(), MainAppComponent.provideNetworking(self), Dependency.primary(), Dependency.create(), (ThemesObserverHolder)this.themesProvider.get());
                break;
            case 1:
                ThemesFragment themesFragment = (ThemesFragment)obj;
                AppModule appModule2 = this.appModule;
                MainAppComponent self2 = this.component;
                themesFragment.presenter = new ThemesPresenter(Dependency.primary(), (Schedulers2)((ContextHolder)appModule2.storeProvider).get(), Dependency.create(), (ThemesObserverHolder)this.themesProvider.get(), MainAppComponent.provideNetworking(self2), Dependency.secondary());
                // Each ThemesFragment gets its own new DispatchingAndroidInjector from the
                // component. That injector maps the same fragment classes to the same providers.
                themesFragment.dispatchingAndroidInjector = this.component.buildFragmentInjectors();
                themesFragment.analytics = Dependency.create();
                break;
            default:
                WallpaperFragment wallpaperFragment = (WallpaperFragment)obj;
                // The activity itself is assigned as the fragment's mainAppToolbar.
                wallpaperFragment.mainAppToolbar = this.component.activity;
                // This cast works only for variant 2, whose themesProvider is the ServiceFactory
                // built in its constructor.
                wallpaperFragment.presenterProvider = (javax.inject.Provider) this.themesProvider;
                wallpaperFragment.fullScreenErrorPresenter = new ResourceLoader(27, null);
                break;
        }
    }
}
