/*
 * Each public constructor stores a kind from 0 to 8, and create later switches on it. create
 * returns an Injector that, when run on a fragment, casts it and fills its fields from the
 * MainAppComponent, the AppModule and the SDK component, or hands off to StickersInjector or
 * ThemesInjector. The injected values are read when the injector runs, not when it is created.
 */
package app.injection;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import analytics.Analytics;
import app.core.Schedulers2;
import app.deps.Dependency;
import app.di2.ComponentHolder;
import app.di2.MochaSdkComponent;
import app.injector.Injector;
import com.qualeren.sdk.internal.framework.database.QuickLinkDao;
import app.injector.InjectorFactory;
import app.module.AppModule;
import app.screens.HomeScreenConfig;
import app.screens.MainAppHomeFragment;
import app.stickers.StickerEvents;
import app.stickers2.StickerPacksFragment;
import app.stickers2.StickerViewModelFactory;
import app.themes.MainThemesFragment;
import app.themes.ThemesPresenter;
import app.themes.WallpaperVibeCheck;
import app.ui.WallpaperController;
import app.ui.WallpaperSetDialog;
import app.util2.ResourceLoader;
import text.SqlBuilders;

/**
 * Builds the injector of one main-app fragment type for the activity's graph; the constructor
 * overload fixes the type: none MainAppHomeFragment, FixtureHost MainThemesFragment,
 * FixturePresenter WallpapersFragment, ViewModelHolder WallpaperFragment, Object
 * WallpaperSetDialog, StateHolder ThemesFragment, ConfigHolder ThemePickerFragment, ScreenHolder
 * StickerPacksFragment, SqlBuilders the sticker pack screen (nothing to inject). The marker
 * arguments are never read.
 */
public final class FeatureFactory implements InjectorFactory {
    /**
     * Supplies the application and the store provider used by the injectors.
     */
    public final AppModule appModule;
    public final MainAppComponent component;
    /**
     * Fixed at construction; selects the branch taken in create.
     */
    public final int kind;

    private FeatureFactory(AppModule appModule, MainAppComponent component, int kind) {
        this.appModule = appModule;
        this.component = component;
        this.kind = kind;
    }

    public FeatureFactory(AppModule appModule, MainAppComponent component) {
        this(appModule, component, 0);
    }

    /**
     * For example, passing (FixtureHost) null as the marker selects kind 1.
     */
    public FeatureFactory(AppModule appModule, MainAppComponent component, FixtureHost marker) {
        this(appModule, component, 1);
    }

    public FeatureFactory(AppModule appModule, MainAppComponent component, FixturePresenter marker) {
        this(appModule, component, 2);
    }

    public FeatureFactory(AppModule appModule, MainAppComponent component, ViewModelHolder marker) {
        this(appModule, component, 3);
    }

    /**
     * This overload applies when the marker's static type matches none of the other overloads,
     * giving kind 4.
     */
    public FeatureFactory(AppModule appModule, MainAppComponent component, Object marker) {
        this(appModule, component, 4);
    }

    public FeatureFactory(AppModule appModule, MainAppComponent component, StateHolder marker) {
        this(appModule, component, 5);
    }

    public FeatureFactory(AppModule appModule, MainAppComponent component, ConfigHolder marker) {
        this(appModule, component, 6);
    }

    public FeatureFactory(AppModule appModule, MainAppComponent component, ScreenHolder marker) {
        this(appModule, component, 7);
    }

    public FeatureFactory(AppModule appModule, MainAppComponent component, SqlBuilders marker) {
        this(appModule, component, 8);
    }

    /**
     * Looked up each time the kind-4 injector runs; the provider's value must be a Schedulers2 or
     * the cast throws.
     */
    private Schedulers2 schedulers() {
        return (Schedulers2) appModule.storeProvider.get();
    }

    /** The fragment is only type-checked here; its members are set by the returned injector. */
    @Override
    public Injector create(Object fragment) {
        // getClass() throws NullPointerException for a null fragment, so a null argument fails
        // here rather than inside the injector.
        fragment.getClass();
        switch (kind) {
            case 0:
                return instance -> {
                    // The injector casts its argument, so passing another fragment type throws
                    // ClassCastException.
                    MainAppHomeFragment home = (MainAppHomeFragment) instance;
                    home.viewModelFactory = component.presenterFactory;
                    home.homeScreenConfig = new HomeScreenConfig();
                    // Several fragment kinds get component.activity as their toolbar, so they
                    // share the same activity instance.
                    home.mainAppToolbar = component.activity;
                    home.analytics = Dependency.create();
                    // The Home navigator (QuickLinkDao in that role): the activity's tab router,
                    // the SDK graph's link opener, the shop link (the app's store page, as the Shop
                    // tab opens it) and the news link (the news feed's site).
                    QuickLinkDao navigator = new QuickLinkDao(0);
                    navigator.database = component.activity.navigator;
                    // Requires ComponentHolder.component to be a MochaSdkComponent by the time
                    // this injector runs.
                    navigator.pending = ((MochaSdkComponent) ComponentHolder.component).getThemeStore();
                    navigator.sqlPrefix = "market://details?id=" + appModule.application.getPackageName();
                    navigator.cachedCursor = appModule.application.getString(R.string.main_app_home_news_link);
                    home.navigator = navigator;
                };
            case 1:
                return instance -> {
                    MainThemesFragment themes = (MainThemesFragment) instance;
                    // Its presenter listens to the vibes sync registry and checks for wallpapers.
                    themes.presenter = new ThemesPresenter(new ThemesPresenter.Binder(Dependency.secondary().getSecondary()), WallpaperVibeCheck::new);
                    themes.mainAppToolbar = component.activity;
                };
            case 2:
                return new StickersInjector(appModule, component);
            case 3:
                // Kinds 3, 5 and 6 all use ThemesInjector and are told apart by its constructor
                // overload: (Object) null, 0, or no extra argument.
                return new ThemesInjector(appModule, component, (Object) null);
            case 4:
                return instance -> {
                    WallpaperSetDialog dialog = (WallpaperSetDialog) instance;
                    // A new WallpaperController is built on every injection, with schedulers and
                    // networking fetched at that moment.
                    dialog.presenter = new WallpaperController(appModule.application, schedulers(), MainAppComponent.provideNetworking(component));
                };
            case 5:
                return new ThemesInjector(appModule, component, 0);
            case 6:
                return new ThemesInjector(appModule, component);
            case 7:
                return instance -> {
                    StickerPacksFragment packs = (StickerPacksFragment) instance;
                    Analytics analytics = Dependency.create();
                    packs.analytics = analytics;
                    packs.fullScreenErrorPresenter = new ResourceLoader(27, null);
                    packs.mainAppToolbar = component.activity;
                    // Each injection creates its own StickerViewModelFactory with a fresh
                    // StickerEvents.
                    packs.viewModelFactory = new StickerViewModelFactory(appModule.application, new StickerEvents());
                };
            default:
                // Kind 8 gets an injector that does nothing; no other kind reaches here, since the
                // private constructor is only called with 0 to 8.
                return instance -> { };
        }
    }
}
