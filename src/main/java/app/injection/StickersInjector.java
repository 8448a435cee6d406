/*
 * Injects WallpapersFragment. The constructor builds one app.themes.wallpaper.ServiceFactory from
 * storeProvider, a new SwitchingProvider over config and handler, the component's secondSwitch and
 * Dependencies.FOURTH. Each inject hands that same factory to the fragment and creates a fresh
 * ResourceLoader.
 */
package app.injection;

import activation.SwitchingProvider;
import app.deps.Dependencies;
import app.deps.Dependency;
import inject.ContextHolder;
import app.injector.Injector;
import app.module.AppModule;
import app.themes.wallpaper.ServiceFactory;
import app.util.WallpapersFragment;
import app.util2.ResourceLoader;

public final class StickersInjector implements Injector {
    public final ServiceFactory presenterHolder;

    public StickersInjector(AppModule appModule, MainAppComponent component) {
        ContextHolder contextHolder = (ContextHolder)appModule.configProvider;
        ContextHolder contextHolder2 = (ContextHolder)appModule.handlerProvider;
        SwitchingProvider switchingProvider = new SwitchingProvider(contextHolder, contextHolder2, 14);
        ContextHolder contextHolder3 = (ContextHolder)appModule.storeProvider;
        SwitchingProvider switchingProvider2 = component.secondSwitch;
        Dependency dependency = Dependencies.FOURTH;
        // The factory is built once here and shared by every fragment this injector serves.
        this.presenterHolder = new ServiceFactory(contextHolder3, switchingProvider, switchingProvider2, dependency, 1);
    }

    @Override
    public final void inject(Object obj) {
        WallpapersFragment wallpapersFragment = (WallpapersFragment)obj;
        // The factory must also be an ml.a_2, or this cast throws.
        wallpapersFragment.viewModelFactory = (ml.a_2) this.presenterHolder;
        wallpapersFragment.fullScreenErrorPresenter = new ResourceLoader(27, null);
    }
}
