/*
 * Wires MainAppActivity and its fragments from the providers held by AppModule. The constructor
 * creates nine MainAppProvider instances with ids 0 to 8 and chains switching providers into a
 * PresenterFactory. inject fills the activity's fields. It calls buildTabFactories twice and
 * buildFragmentInjectors once. buildTabFactories throws unless app.di2.ComponentHolder.component
 * has been set first. The injector classes in this package reuse secondSwitch,
 * buildFragmentInjectors and provideNetworking.
 */
package app.injection;

import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import activation.DataCollectionPolicy;
import activation.OnboardingPreferences;
import activation.SwitchingProvider;
import app.activation.collect.CollectionSetup;
import app.admob.AdClickListeners;
import app.core.LinkOpener;
import app.core.ToastNotifier;
import app.deps.Dependencies;
import app.deps.Dependency;
import inject.ContextHolder;
import app.di2.MochaSdkComponent;
import app.di4.AppContext;
import app.di4.AppContextFactory;
import app.di4.ErrorHandler;
import app.wiring.ServiceFactory;
import kotlin.collections.CollectionsKt;
import app.injector.Injector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.calsara.keyboard.features.mainApp.core.ScreenType;
import app.model.StickerPackFragment;
import app.module.AppModule;
import app.screens.BaseStatus;
import app.screens.MainAppHomeFragment;
import app.screens.NavItem;
import app.screens.PresenterFactory;
import app.shop.ShopScreen;
import app.stickers2.StickerPacksFragment;
import app.theme.dialogs.ThemePickerFragment;
import app.themes.MainThemesFragment;
import app.themes.wallpaper.WallpaperFragment;
import app.ui.WallpaperSetDialog;
import app.util.Checks;
import app.util.WallpapersFragment;
import providers.Configuration2;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragment;

import java.util.Collections;
import java.util.Map;

public final class MainAppComponent implements Injector {
    public final AppModule appModule;
    public final MainAppActivity activity;
    public final MainAppProvider mainAppHomeProvider;
    public final MainAppProvider mainThemesProvider;
    public final MainAppProvider wallpapersProvider;
    public final MainAppProvider wallpaperProvider;
    public final MainAppProvider uiDialogProvider;
    public final MainAppProvider themesFragmentProvider;
    public final MainAppProvider themePickerProvider;
    public final MainAppProvider stickerPacksProvider;
    public final MainAppProvider modelProvider;
    /**
     * MainAppProvider passes this reference into each FeatureFactory it builds.
     */
    public final MainAppComponent self = this;
    public final SwitchingProvider firstSwitch;
    public final SwitchingProvider secondSwitch;
    public final PresenterFactory presenterFactory;

    public MainAppComponent(AppModule appModule, MainAppActivity activity) {
        this.appModule = appModule;
        this.activity = activity;
        // Each id picks the branch in MainAppProvider.get. Id 8 falls through to that switch's
        // default branch.
        this.mainAppHomeProvider = new MainAppProvider(this, 0);
        this.mainThemesProvider = new MainAppProvider(this, 1);
        this.wallpapersProvider = new MainAppProvider(this, 2);
        this.wallpaperProvider = new MainAppProvider(this, 3);
        this.uiDialogProvider = new MainAppProvider(this, 4);
        this.themesFragmentProvider = new MainAppProvider(this, 5);
        this.themePickerProvider = new MainAppProvider(this, 6);
        this.stickerPacksProvider = new MainAppProvider(this, 7);
        this.modelProvider = new MainAppProvider(this, 8);
        // Every AppModule provider used here is cast to ContextHolder, so each one must implement
        // it.
        ContextHolder contextHolder = (ContextHolder)appModule.configProvider;
        ContextHolder contextHolder2 = (ContextHolder)appModule.handlerProvider;
        SwitchingProvider switchingProvider = SwitchingProvider.create12(contextHolder, contextHolder2);
        this.firstSwitch = switchingProvider;
        AppContextFactory appContextFactory = AppContextFactory.create((ContextHolder)appModule.configProvider);
        // secondSwitch wraps the first switching provider together with an AppContextFactory.
        // StickersInjector and ThemesInjector read this field.
        SwitchingProvider switchingProvider2 = SwitchingProvider.create13(switchingProvider, appContextFactory);
        this.secondSwitch = switchingProvider2;
        ContextHolder contextHolder3 = (ContextHolder)appModule.configProvider;
        Dependency dependency = Dependencies.FIRST;
        // This provider is built from configProvider and Dependencies.FIRST. Its only use is as
        // the second argument of PresenterFactory.
        SwitchingProvider switchingProvider3 = new SwitchingProvider(contextHolder3, dependency, 10);
        ContextHolder contextHolder4 = (ContextHolder)appModule.apiProvider;
        providers.ServiceFactory apiProviderFactory = new providers.ServiceFactory(contextHolder4, 1);
        Dependency dependency2 = Dependencies.SECOND;
        // The same DEFAULT_LIMIT dependency goes to both the composite ServiceFactory and
        // PresenterFactory.
        Dependency dependency3 = BaseStatus.DEFAULT_LIMIT;
        // This is app.wiring.ServiceFactory. It is a different class from providers.ServiceFactory
        // on the line above.
        ServiceFactory compositeFactory = new ServiceFactory(apiProviderFactory, dependency2, dependency3, 1);
        ContextHolder contextHolder5 = (ContextHolder)appModule.storeProvider;
        ContextHolder contextHolder6 = (ContextHolder)appModule.timeProvider;
        Dependency dependency4 = Dependencies.FOURTH;
        Dependency dependency5 = Dependencies.THIRD;
        this.presenterFactory = new PresenterFactory(switchingProvider2, switchingProvider3, contextHolder5, contextHolder6, compositeFactory, dependency4, dependency3, dependency5, 0);
    }

    /**
     * Builds a new ErrorHandler on every call, reading the Handler from handlerProvider at call
     * time. appModule.application must be a CalsaraApplication or the cast throws.
     */
    public static ErrorHandler provideNetworking(MainAppComponent component) {
        AppModule appModule = component.appModule;
        // Reads the Handler when this method is called. handlerProvider must therefore yield a
        // Handler at that time.
        ToastNotifier handlerFactory = new ToastNotifier((CalsaraApplication)appModule.application, (Handler)((ContextHolder)appModule.handlerProvider).get());
        AppModule appModule2 = component.appModule;
        return new ErrorHandler(handlerFactory, new AppContext((CalsaraApplication)appModule2.application));
    }

    @Override
    public final void inject(Object obj) {
        MainAppActivity activity = (MainAppActivity) obj;
        // The navigator gets its own map from buildTabFactories. The screens field below gets a
        // second, separate map with new NavItem and ShopScreen instances. CollectionSetup.register
        // therefore runs twice per inject.
        activity.navigator = new com.bumptech.glide.g_2(2, buildTabFactories());
        // The configuration lists Home, Stickers and Themes in that order. Shop appears in the tab
        // maps but not in this list.
        activity.configuration = new Configuration2(CollectionsKt.listOf(new ScreenType[]{ScreenType.Home, ScreenType.Stickers, ScreenType.Themes}));

        activity.androidInjector = buildFragmentInjectors();
        activity.screens = buildTabFactories();

        Dependency.create();

        AppModule appModule = this.appModule;
        AdClickListeners adRegistryProvider = (AdClickListeners) ((ContextHolder) appModule.adRegistryProvider).get();
        // appModule.application must be a CalsaraApplication, or the cast throws.
        activity.collectData = new DataCollectionPolicy(new OnboardingPreferences((CalsaraApplication) appModule.application));
    }

    /**
     * MainAppActivity maps to the module's activityProvider rather than to one of this component's
     * providers. The returned map cannot be modified, and the second map given to the injector is
     * always empty.
     */
    public final DispatchingAndroidInjector buildFragmentInjectors() {
        ContextHolder instance = (ContextHolder) appModule.activityProvider;
        // A capacity of 10 matches the ten classes put below.
        Map outMap = Checks.newLinkedHashMapWithCapacity(10);
        outMap.put(MainAppActivity.class, instance);
        outMap.put(MainAppHomeFragment.class, mainAppHomeProvider);
        outMap.put(MainThemesFragment.class, mainThemesProvider);
        outMap.put(WallpapersFragment.class, wallpapersProvider);
        outMap.put(WallpaperFragment.class, wallpaperProvider);
        outMap.put(WallpaperSetDialog.class, uiDialogProvider);
        outMap.put(ThemesFragment.class, themesFragmentProvider);
        outMap.put(ThemePickerFragment.class, themePickerProvider);
        outMap.put(StickerPacksFragment.class, stickerPacksProvider);
        outMap.put(StickerPackFragment.class, modelProvider);
        // The map is never empty at this point, so the unmodifiable branch is always the one
        // taken.
        Map map = outMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(outMap);
        Map htmlVoids = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(map, htmlVoids);
    }

    public final FragmentManager getFragmentManager() {
        MainAppActivity activity = this.activity;
        // Both checks throw instead of returning null. buildTabFactories calls this method once
        // for each NavItem it creates.
        Checks.checkParameterNotNull(activity, "activity");
        FragmentManager fm = activity.getSupportFragmentManager();
        Checks.checkNotNullMessage(fm, "getSupportFragmentManager(...)");
        return fm;
    }

    public final Map buildTabFactories() {
        Map outMap = Checks.newLinkedHashMapWithCapacity(4);
        ScreenType tab = ScreenType.Home;
        FragmentManager manager = getFragmentManager();
        // Each NavItem gets the activity's FragmentManager and an int code. The codes are 0 for
        // Home, 2 for Themes and 1 for Stickers.
        NavItem baseStatus = new NavItem(manager, 0);
        outMap.put(tab, baseStatus);
        ScreenType tab2 = ScreenType.Themes;
        FragmentManager manager2 = getFragmentManager();
        NavItem baseStatus2 = new NavItem(manager2, 2);
        outMap.put(tab2, baseStatus2);
        ScreenType tab3 = ScreenType.Stickers;
        FragmentManager manager3 = getFragmentManager();
        NavItem baseStatus3 = new NavItem(manager3, 1);
        outMap.put(tab3, baseStatus3);
        ScreenType tab4 = ScreenType.Shop;

        // The Shop tab needs the globally held component. Without it, no map is returned at all.
        app.scope.ComponentProvider provider = app.di2.ComponentHolder.component;
        if (provider != null) {
            LinkOpener themeStore = ((MochaSdkComponent) provider).getThemeStore();
            // The theme store is registered again on every call.
            CollectionSetup.register(themeStore);
            ShopScreen shopScreen = new ShopScreen(themeStore);
            outMap.put(tab4, shopScreen);
            return outMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(outMap);
        } else {
            // throwUninitialized reports the missing instance. The throw null after it ends the
            // method with a NullPointerException if control ever gets there.
            Checks.throwUninitialized("privateInstance");
            throw null;
        }
    }
}
