package androidx.fragment.app;

import android.content.Context;

import com.qualeren.sdk.MochaSdkConfig;

import app.placeholder.PlaceholderUtils;
import experiments.TestVariant;

/**
 * The app's bootstrap, run by the Application at start and again by EntryActivity: it builds the
 * SDK configuration for this install and hands it to app.util.Intrinsics.initializeSdk, which
 * builds the SDK graph, publishes it in app.di2.ComponentHolder and starts MochaSdk. Later calls
 * do nothing more (initializeSdk returns at once once it has run).
 */
public final class z0_2 {
    /** Where the debug configuration screen stores the install's A/B test variant. */
    static final String VARIANT_PREFS = "InstallVariant";
    static final String VARIANT_KEY = "install_variant";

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
    }

    /**
     * The configuration for this install: the app's package is its campaign, and the test variant
     * is the one the debug configuration stored, or control when none (or an unknown one) is.
     */
    static MochaSdkConfig config(Context application) {
        String stored = PlaceholderUtils.getPreferences(application, VARIANT_PREFS).getString(VARIANT_KEY, "");
        TestVariant variant = stored == null ? null : TestVariant.byValue.get(stored);
        if (variant == null) {
            variant = TestVariant.CONTROL;
        }
        return new MochaSdkConfig(application.getPackageName(), variant, null);
    }
}
