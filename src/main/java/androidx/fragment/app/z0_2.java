package androidx.fragment.app;

import android.content.Context;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.notifications.ContentUpdatesWorker;
import com.qualeren.sdk.MochaSdkConfig;

import java.util.Collections;

import app.deps.Dependency;
import app.di2.ComponentHolder;
import app.di2.MochaSdkComponent;
import app.di.InjectorMap;
import app.startup.AppInitializer;
import injection.MainAppComponentHolder;
import app.module.AppModule;
import keyboard.startup.ActivityInjectListener;

import app.placeholder.PlaceholderUtils;
import experiments.TestVariant;

/**
 * The app's bootstrap, run by the Application at start and again by EntryActivity: it builds the
 * SDK configuration for this install and hands it to app.util.Intrinsics.initializeSdk, which
 * builds the SDK graph, publishes it in app.di2.ComponentHolder and starts MochaSdk; then it gives
 * the Application its injector (the main app's graph, AppModule, serving MainAppActivity) and
 * registers the activity callbacks that inject activities and their fragments; it also sets the
 * workers' graph, runs the app's startup task and starts its remote log reporting. Later calls do
 * nothing more.
 */
public final class z0_2 {
    /** Where the debug configuration screen stores the install's A/B test variant. */
    static final String VARIANT_PREFS = "InstallVariant";
    static final String VARIANT_KEY = "install_variant";

    /** Set once the Application's injector is in place. */
    private static boolean appInjectorSet;

    private z0_2() {
    }

    /** The measurement SDK's handler-factory role, which shares this name; kind picks the handler. */
    public int kind;

    public z0_2(int kind) {
        this.kind = kind;
    }

    public static void l(Context context) {
        Context application = context.getApplicationContext();
        if (application == null) {
            application = context;
        }
        app.util.Intrinsics.initializeSdk(application, config(application));
        if (!appInjectorSet && application instanceof CalsaraApplication) {
            appInjectorSet = true;
            CalsaraApplication app = (CalsaraApplication) application;
            AppModule appModule = new AppModule(app);
            app.setAndroidInjector(new InjectorMap(
                    Collections.singletonMap(MainAppActivity.class, (javax.inject.Provider) appModule.activityProvider),
                    Collections.emptyMap()));
            app.registerActivityLifecycleCallbacks(new ActivityInjectListener());
            // The main app's graph as the workers reach it, the startup task that clears the last
            // run's notifications, the forwarder of the app's analytics to Firebase, and their
            // remote log reporting.
            MainAppComponentHolder.INSTANCE.setComponent(new MainAppComponentHolder.Component(
                    new MainAppComponentHolder.AppModule(app, Dependency::primary), new MainAppComponentHolder.NotificationsModule(app)));
            // The daily check for new sticker packs and themes (the sync's own refresh interval);
            // a schedule made before is kept.
            androidx.work.WorkManager.getInstance(app).enqueueUniquePeriodicWork(ContentUpdatesWorker.Companion.getTAG(), androidx.work.ExistingPeriodicWorkPolicy.KEEP,
                    new androidx.work.PeriodicWorkRequest.Builder(ContentUpdatesWorker.class, 1, java.util.concurrent.TimeUnit.DAYS).build());
            new AppInitializer(app).execute();
            new analytics.AnalyticsTracker(app, Dependency.create()).execute();
            ((MochaSdkComponent) ComponentHolder.component).analyticsSwitch.get();
        }
    }

    /**
     * The configuration for this install: the app's package is its campaign, and the test variant
     * is the one the debug configuration stored, or control when none (or an unknown one) is; the
     * AdMob settings are AdmobConfig's defaults (disabled), the ones the debug screen shows.
     */
    static MochaSdkConfig config(Context application) {
        String stored = PlaceholderUtils.getPreferences(application, VARIANT_PREFS).getString(VARIANT_KEY, "");
        TestVariant variant = stored == null ? null : TestVariant.byValue.get(stored);
        if (variant == null) {
            variant = TestVariant.CONTROL;
        }
        return new MochaSdkConfig(application.getPackageName(), variant, new app.admob.AdmobConfig());
    }
}
