/*
 * Pairs a MiviLorApiClientFactory with a MiviLorRepository; both are set once in the constructor
 * and exposed as final fields.
 */
package app.mivilor;

import app.nordarel.MiviLorRepository;

public final class MiviLorDependencies2 {
    public final MiviLorApiClientFactory apiClientFactory;
    public final MiviLorRepository cache;

    public MiviLorDependencies2(MiviLorApiClientFactory apiClientFactory,
            MiviLorRepository cache) {
        super();
        this.apiClientFactory = apiClientFactory;
        this.cache = cache;
    }
}
