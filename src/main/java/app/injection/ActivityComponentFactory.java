/*
 * Creates a new MainAppComponent for each activity passed in, and every component shares the same
 * AppModule.
 */
package app.injection;

import app.injector.Injector;
import app.injector.InjectorFactory;
import app.module.AppModule;

import com.calsara.keyboard.features.mainApp.MainAppActivity;

public final class ActivityComponentFactory implements InjectorFactory {
    public final AppModule appModule;

    public ActivityComponentFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Injector create(Object obj) {
        // The object must be a MainAppActivity, or the cast throws.
        MainAppActivity activity = (MainAppActivity) obj;
        // fails fast on a null activity
        activity.getClass();
        return new MainAppComponent(this.appModule, activity);
    }
}
