/*
 * Builds the sync dependency graph once, in the constructor. Raw inputs are kept in fields and
 * wrapped with ll.d_2.a. Each service is an ll.b_2.c wrapper around a factory that takes the
 * providers it depends on plus an integer selector. Providers are created in dependency order
 * because each factory receives the provider fields by value, and the bound ::get references on
 * the sync manager line throw NullPointerException if a field is still null. CampaignSyncFactory
 * gets a DependencyBundle of five of these providers so it can build syncers later.
 */
package com.qualeren.sdk.sync.di;

import android.content.Context;

import androidx.lifecycle.r0_2;

import com.qualeren.sdk.events.internal.data.DependencyBundle;
import com.qualeren.sdk.internal.framework.api.BaseUrls;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.EventSubject;
import com.qualeren.sdk.internal.framework.data.LocaleTracker;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.workers.WorkManagerProvider;
import com.qualeren.sdk.sync.SyncIds;

import app.di2.o_2;

import experiments.TestVariant;

import io.reactivex.subjects.PublishSubject;

import jk.g0_2;

import ll.e_2;

import app.screens.PresenterFactory;

public final class SyncModule implements SyncComponent {
    public final Context context;
    public final g0_2 moshi;
    public final PublishSubject syncSubject;
    public final MochaDatabaseProvider database;
    public final ClientConfigHolder clientConfigLoader;
    public final fj.a_2 externalDependency;
    public final ClientPreferences preferences;
    public final EventSubject eventSubject;
    public final TestVariant testVariant;
    public final ll.d_2 preferencesInstance;
    public final ll.d_2 databaseInstance;
    public final ll.d_2 refresherParamsInstance;
    public final e_2 syncLogProvider;
    public final ll.d_2 workManagerInstance;
    public final ll.d_2 clientConfigInstance;
    public final e_2 schedulerProvider;
    public final e_2 dataStoreProvider;
    public final ll.d_2 contextInstance;
    public final e_2 workMonitorProvider;
    public final e_2 syncStatusProvider;
    public final e_2 syncManagerProvider;
    public final e_2 moduleValueProvider;
    public final ll.d_2 baseUrlsInstance;
    public final ll.d_2 moshiInstance;
    public final ll.d_2 userAgentInstance;
    public final e_2 syncDiffApiProvider;
    public final e_2 syncDataApiProvider;
    public final ll.d_2 campaignSyncFactoryInstance;
    public final e_2 workScheduleProvider;

    public SyncModule(mc.e_2 module, Context context, g0_2 moshi, MochaDatabaseProvider database,
            ClientConfigHolder clientConfigLoader, LocaleTracker refresherParams, ClientPreferences preferences,
            BaseUrls baseUrls, WorkManagerProvider workManagerProvider, EventSubject eventSubject,
            String userAgent, PublishSubject syncSubject, fj.a_2 externalDependency, r0_2 lifecycleOwner,
            TestVariant testVariant) {
        this.context = context;
        this.moshi = moshi;
        this.syncSubject = syncSubject;
        this.database = database;
        this.clientConfigLoader = clientConfigLoader;
        this.externalDependency = externalDependency;
        this.preferences = preferences;
        this.eventSubject = eventSubject;
        this.testVariant = testVariant;
        preferencesInstance = ll.d_2.a(preferences);
        databaseInstance = ll.d_2.a(database);
        refresherParamsInstance = ll.d_2.a(refresherParams);
        // The sync log comes first because both the scheduler and the work monitor take it.
        syncLogProvider = ll.b_2.c(SyncIds.LOG_FACTORY);
        workManagerInstance = ll.d_2.a(workManagerProvider);
        clientConfigInstance = ll.d_2.a(clientConfigLoader);
        activation.SwitchingProvider launcherDependency = new activation.SwitchingProvider(preferencesInstance, clientConfigInstance, 29);
        // The scheduler depends on the log, the work manager and launcherDependency, which
        // combines preferences and client config with selector 29.
        schedulerProvider = ll.b_2.c(new app.wiring.ServiceFactory(syncLogProvider, workManagerInstance, launcherDependency, 18));
        dataStoreProvider = ll.b_2.c(new app.di4.ServiceFactory(databaseInstance, 17));
        contextInstance = ll.d_2.a(context);
        // The argument order matches SyncWorkMonitor's constructor: context, log, then scheduler.
        workMonitorProvider = ll.b_2.c(new app.wiring.ServiceFactory(contextInstance, syncLogProvider, schedulerProvider, 16));
        // The lifecycle owner is wrapped only locally, for the sync status provider.
        ll.d_2 lifecycleInstance = ll.d_2.a(lifecycleOwner);
        syncStatusProvider = ll.b_2.c(new app.wiring.ServiceFactory(preferencesInstance, databaseInstance, lifecycleInstance, 17));
        // Every provider referenced here must already be assigned. The method references capture
        // the current provider objects, and each ::get reaches its provider only when it is
        // invoked.
        syncManagerProvider = ll.b_2.c(new PresenterFactory(preferencesInstance::get, databaseInstance::get, refresherParamsInstance::get,
                syncLogProvider::get, schedulerProvider::get, dataStoreProvider::get, workMonitorProvider::get,
                syncStatusProvider::get, 1));
        moduleValueProvider = ll.b_2.c(new o_2(module, 3));
        baseUrlsInstance = ll.d_2.a(baseUrls);
        moshiInstance = ll.d_2.a(moshi);
        userAgentInstance = ll.d_2.a(userAgent);
        // In SyncApiFactory's switch, kind 1 selects the diff API and kind 0 the data API. Both
        // share the same base URL, Moshi and user agent providers.
        syncDiffApiProvider = ll.b_2.c(new SyncApiFactory(module, baseUrlsInstance, moshiInstance, userAgentInstance, 1));
        syncDataApiProvider = ll.b_2.c(new SyncApiFactory(module, baseUrlsInstance, moshiInstance, userAgentInstance, 0));
        // CampaignSyncFactory casts each of these five providers to ml.a_2 on every call, so they
        // must be of that type at runtime.
        DependencyBundle campaignSyncData = new DependencyBundle();
        campaignSyncData.contextProvider = contextInstance;
        campaignSyncData.preferencesProvider = preferencesInstance;
        campaignSyncData.syncDataApiProvider = syncDataApiProvider;
        campaignSyncData.syncDiffApiProvider = syncDiffApiProvider;
        campaignSyncData.clientConfigProvider = clientConfigInstance;
        // The bundle is built once, so every syncer the factory creates pulls from these same
        // provider objects.
        campaignSyncFactoryInstance = ll.d_2.a(new CampaignSyncFactory(campaignSyncData));
        workScheduleProvider = ll.b_2.c(SyncIds.SCHEDULE_FACTORY);
    }
}
