/*
 * Builds the events feature's dependency graph from objects passed in by the caller. Plain values
 * are wrapped in InstanceHolders, and each service is created through Providers.provide in
 * dependency order. The database comes from a context-based factory, and the serializer from
 * Moshi, the client config and a factory over preferences. The repository combines the context,
 * preferences, config, database, serializer and workers. The tracking service is built from the
 * base URLs, Moshi and the user agent.
 */
package com.qualeren.sdk.events.di;

import android.content.Context;

import com.qualeren.sdk.internal.framework.api.BaseUrls;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.workers.WorkManagerProvider;

import com.squareup.moshi.Moshi;

import app.di3.ServiceFactory;

import app.support.SdkHelpers;

import inject.ContextHolder;
import app.inject.InstanceHolder;
import app.inject.Providers;

public final class EventsComponent {
    public final ContextHolder eventsDatabase;
    public final ContextHolder eventsRepository;
    public final ContextHolder eventsSerializer;
    public final WorkManagerProvider workers;
    public final InstanceHolder apiConfig;
    public final InstanceHolder clientConfigLoader;
    public final InstanceHolder context;
    /**
     * Moshi is kept both as the raw object and, below, wrapped in moshiProvider for the providers.
     */
    public final Moshi moshi;
    public final InstanceHolder moshiProvider;
    public final InstanceHolder preferences;
    public final ContextHolder trackingService;

    public EventsComponent(SdkHelpers serviceFactoryFactory, Context context, Moshi moshi, BaseUrls apiConfig, ClientPreferences preferences, ClientConfigHolder clientConfigLoader, WorkManagerProvider workers, String userAgent) {
        this.workers = workers;
        this.moshi = moshi;
        this.context = InstanceHolder.of(context);
        this.preferences = InstanceHolder.of(preferences);
        this.clientConfigLoader = InstanceHolder.of(clientConfigLoader);
        // Intermediate factory built from the helpers and the context; it is only used to feed
        // eventsDatabase.
        ContextHolder databaseFactory = Providers.provide(new ServiceFactory(serviceFactoryFactory, this.context, 1));
        this.eventsDatabase = Providers.provide(new app.di4.ServiceFactory(databaseFactory, 4));
        this.moshiProvider = InstanceHolder.of(moshi);
        // Factory over the preferences with kind 3. It is not kept as a field; only the serializer
        // provider receives it.
        app.di4.ServiceFactory eventUserIdFactory = new app.di4.ServiceFactory(this.preferences, 3);
        this.eventsSerializer = Providers.provide(new app.wiring.ServiceFactory(this.moshiProvider, this.clientConfigLoader, eventUserIdFactory, 12));
        // Wrapped here for the repository only; the raw workers object is also kept in its own
        // field.
        InstanceHolder workersInstance = InstanceHolder.of(workers);
        this.eventsRepository = Providers.provide(new app.device2.ServiceProvider(this.context, this.preferences, this.clientConfigLoader, this.eventsDatabase, this.eventsSerializer, workersInstance, 3));
        this.apiConfig = InstanceHolder.of(apiConfig);
        InstanceHolder userAgentInstance = InstanceHolder.of(userAgent);
        // Kind 0 of EventsProviders, which builds the Retrofit TrackingService.
        this.trackingService = Providers.provide(new EventsProviders(serviceFactoryFactory, this.apiConfig, this.moshiProvider, userAgentInstance, 0));
    }
}
