/*
 * Acts as a ContextHolder whose get builds a new FeatureFactory on every call and never caches the
 * result. providerId chooses which FeatureFactory constructor runs. The null argument's static
 * type only picks the overload, for example null typed as StateHolder for id 5. Id 0 uses the
 * two-argument constructor. MainAppComponent assigns ids 0 to 8 and registers each provider
 * against one fragment or dialog class.
 */
package app.injection;

import inject.ContextHolder;
import app.module.AppModule;
import text.SqlBuilders;

public final class MainAppProvider implements ContextHolder {
    public final int providerId;
    public final MainAppComponent mainAppComponent;

    public MainAppProvider(MainAppComponent mainAppComponent, int providerId) {
        this.providerId = providerId;
        this.mainAppComponent = mainAppComponent;
    }

    @Override
    public final Object get() {
        // Example: themesFragmentProvider has id 5 and is registered for ThemesFragment, so get
        // builds the StateHolder overload.
        switch (this.providerId) {
            case 0:
                MainAppComponent mainAppComponent = this.mainAppComponent;
                AppModule appModule = mainAppComponent.appModule;
                // self is the component this provider was built with, so every factory shares that
                // component's state.
                return new FeatureFactory(appModule, mainAppComponent.self);
            case 1:
                MainAppComponent mainAppComponent2 = this.mainAppComponent;
                AppModule appModule2 = mainAppComponent2.appModule;
                return new FeatureFactory(appModule2, mainAppComponent2.self, (FixtureHost)null);
            case 2:
                MainAppComponent mainAppComponent3 = this.mainAppComponent;
                AppModule appModule3 = mainAppComponent3.appModule;
                return new FeatureFactory(appModule3, mainAppComponent3.self, (FixturePresenter)null);
            case 3:
                MainAppComponent mainAppComponent4 = this.mainAppComponent;
                AppModule appModule4 = mainAppComponent4.appModule;
                return new FeatureFactory(appModule4, mainAppComponent4.self, (ViewModelHolder)null);
            case 4:
                MainAppComponent mainAppComponent5 = this.mainAppComponent;
                AppModule appModule5 = mainAppComponent5.appModule;
                return new FeatureFactory(appModule5, mainAppComponent5.self, (Object)null);
            case 5:
                MainAppComponent mainAppComponent6 = this.mainAppComponent;
                AppModule appModule6 = mainAppComponent6.appModule;
                return new FeatureFactory(appModule6, mainAppComponent6.self, (StateHolder)null);
            case 6:
                MainAppComponent mainAppComponent7 = this.mainAppComponent;
                AppModule appModule7 = mainAppComponent7.appModule;
                return new FeatureFactory(appModule7, mainAppComponent7.self, (ConfigHolder)null);
            case 7:
                MainAppComponent mainAppComponent8 = this.mainAppComponent;
                AppModule appModule8 = mainAppComponent8.appModule;
                return new FeatureFactory(appModule8, mainAppComponent8.self, (ScreenHolder)null);
            // Handles id 8, the provider registered for StickerPackFragment, and any id outside 0
            // to 7.
            default:
                MainAppComponent mainAppComponent9 = this.mainAppComponent;
                AppModule appModule9 = mainAppComponent9.appModule;
                return new FeatureFactory(appModule9, mainAppComponent9.self, (SqlBuilders)null);
        }
    }
}
