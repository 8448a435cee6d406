/*
 * Produces one SDK service per get() according to kind, casting source to the type that kind
 * expects. The results are a Moshi instance, an Optional of a config holder's config, the
 * analytics from the shared component, or a new SyncUtils. Except for kind 1, source is only type-
 * and null-checked and not otherwise used.
 */
package app.di2;

import activation.collect.CollectUtils;
import analytics.Analytics;
import app.config.ConfigHolder;
import app.core.Optional;
import javax.inject.Provider;
import app.scope.ComponentProvider;
import app.sdk.SdkUtils;
import com.squareup.moshi.Moshi;
import app.util.Intrinsics;
import com.qualeren.sdk.sync.SyncUtils;

public final class SdkServiceProvider implements Provider {
    public final int kind;
    public final Object source;

    public SdkServiceProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Returns a new Moshi on every call; the holder is only null-checked.
            case 0:
                ((ComponentHolder) this.source).getClass();
                Moshi.Builder jsonBuilder = new Moshi.Builder();
                return jsonBuilder.build();
            case 1:
                return new Optional(((ConfigHolder) this.source).config);
            case 2:
                ((SdkUtils) this.source).getClass();
                // Reads the global ComponentHolder slot at call time, so kind 2 works only after a
                // MochaSdkComponent has been stored there; otherwise Intrinsics.throwUninitialized
                // is called for privateInstance.
                ComponentProvider instance = ComponentHolder.component;
                if (instance != null) {
                    Analytics settingsStore = ((MochaSdkComponent) instance).getSettingsStore();
                    CollectUtils.checkProvided(settingsStore);
                    return settingsStore;
                }
                Intrinsics.throwUninitialized("privateInstance");
                throw null;
            default:
                ((SdkUtils) this.source).getClass();
                return new SyncUtils();
        }
    }
}
