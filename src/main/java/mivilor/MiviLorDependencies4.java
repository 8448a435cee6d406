package mivilor;

import app.nordarel.MiviLorRepository;

import com.qualeren.keyboard.miviLor.internal.MiviLorApiClient;

/** What the social hub feed loads from: the content API client and the Room-backed item cache. */
public final class MiviLorDependencies4 {
    public final MiviLorApiClient apiClient;
    public final MiviLorRepository repository;

    public MiviLorDependencies4(MiviLorApiClient apiClient, MiviLorRepository repository) {
        this.apiClient = apiClient;
        this.repository = repository;
    }
}
