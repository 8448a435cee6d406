package app.mivilor;

import defaults.SocialHubDefaults;
import functions.Callback0;
import lambdas.ArityLambda;

/**
 * A zero-argument callback that always returns SocialHubDefaults.DEFAULT. DEFAULT is the one
 * shared instance.
 */
public final class MiviLorDefaultsProvider extends ArityLambda implements Callback0 {
    public static final MiviLorDefaultsProvider DEFAULT = new MiviLorDefaultsProvider(0);

    public MiviLorDefaultsProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return SocialHubDefaults.DEFAULT;
    }
}
