/*
 * Writes default analytics properties once: installProperty stores a provider's value only when
 * property_<name> is absent from the analytics preferences. The analytics field must be set before
 * the first installProperty call, as the AnalyticsImpl constructor does.
 */
package app.device2;

import android.content.Context;

import analytics.Analytics;
import kotlin.jvm.functions.Function0;
import app.util.Intrinsics;

import com.qualeren.sdk.MochaSdkConfig;

public final class PropertiesInstaller {
    /**
     * Assigned after construction; installProperty casts it to AnalyticsImpl to read its
     * preferences.
     */
    public Analytics analytics;
    public final Context context;
    public final MochaSdkConfig monetizationConfig;

    public PropertiesInstaller(Context context, MochaSdkConfig mochaSdkConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mochaSdkConfig, "monetizationConfig");
        this.context = context;
        this.monetizationConfig = mochaSdkConfig;
    }

    public final void installProperty(String name, Function0 provider) {
        Analytics analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        AnalyticsImpl impl = (AnalyticsImpl) analytics;
        String keyName = "property_".concat(name);
        if (impl.preferences.getString(keyName, null) == null) {
            Analytics analytics2 = this.analytics;
            if (analytics2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            }
            // The provider runs only for a missing property. If it returns null, consumers are
            // told null, nothing is stored, and the provider runs again on the next install.
            String value = (String) provider.invoke();
            ((AnalyticsImpl) analytics2).setProperty(name, value);
        }
    }
}
