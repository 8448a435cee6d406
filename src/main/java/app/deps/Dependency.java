package app.deps;

import analytics.Analytics;
import app.di2.ComponentHolder;
import app.di2.MochaSdkComponent;
import app.di2.ThemeSourceHolder;
import app.screens.HomeScreenConfig;
import app.theme.ThemeRepositoryApi;
import inject.ContextHolder;
import org.joda.time.DateTime;

/**
 * The main app's bindings taken from the SDK graph (ComponentHolder.component, which must be set
 * first), chosen by kind: 1 the current time, 2 the theme repository, 3 the analytics, 4 the
 * sync-listener registries, 11 the Home tab settings. The static methods read the same bindings
 * directly.
 */
public class Dependency implements ContextHolder {
    public final int kind;

    public Dependency(int kind) {
        this.kind = kind;
    }

    private static MochaSdkComponent sdk() {
        MochaSdkComponent component = ComponentHolder.component;
        if (component == null) {
            throw new IllegalStateException("The SDK graph is not set up yet");
        }
        return component;
    }

    /** The app's analytics. */
    public static Analytics create() {
        return sdk().getSettingsStore();
    }

    /** The keyboard themes repository. */
    public static ThemeRepositoryApi primary() {
        return (ThemeRepositoryApi) sdk().getSyncService();
    }

    /** The themes and vibes sync-listener registries. */
    public static ThemeSourceHolder secondary() {
        return (ThemeSourceHolder) sdk().themeSourceHolderProvider.get();
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return new DateTime();
            case 2:
                return primary();
            case 3:
                return create();
            case 4:
                return secondary();
            case 11:
                return new HomeScreenConfig();
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
