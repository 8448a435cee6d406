/*
 * Bundles the API client, the repository and the event tracker, plus an n_2 built from
 * MiviLorDefaultsProvider.DEFAULT, whose invoke returns SocialHubDefaults.DEFAULT.
 * MiviLorPresenter2.activate hands this bundle to the presenter as its repo.
 */
package app.mivilor;

import app.nordarel.MiviLorRepository;
import nl.n_2;
import tracking.EventTracker;

import com.qualeren.keyboard.miviLor.internal.MiviLorApiClient;

public final class MiviLorComponents {
    public final MiviLorApiClient apiClient;
    public final MiviLorRepository cache;
    public final n_2 defaultsLazy;
    public final EventTracker eventTracker;

    public MiviLorComponents(MiviLorApiClient apiClient,
            MiviLorRepository cache,
            EventTracker eventTracker) {
        super();
        this.apiClient = apiClient;
        this.cache = cache;
        this.eventTracker = eventTracker;
        MiviLorDefaultsProvider provider = MiviLorDefaultsProvider.DEFAULT;
        this.defaultsLazy = new n_2(provider);
    }
}
