/*
 * Zero-argument function whose invoke always returns SocialHubDefaults.DEFAULT; MiviLorComponents
 * passes the shared DEFAULT instance to n_2.
 */
package app.mivilor;

import defaults.SocialHubDefaults;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MiviLorDefaultsProvider extends Lambda implements Function0 {
    public static final MiviLorDefaultsProvider DEFAULT = new MiviLorDefaultsProvider(0);

    public MiviLorDefaultsProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return SocialHubDefaults.DEFAULT;
    }
}
