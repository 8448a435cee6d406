/*
 * Holds what ML SDK setup needs: the sync-status live data, the database provider wrapped as an
 * MlDatabaseProxy, the shared error handler, and an initialized flag that starts false and is set
 * by MlSdkInitCoroutine.
 */
package com.qualeren.sdk.internal.framework.ml;

import androidx.lifecycle.r0_2;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import app.util.h_2;

public final class MlSdkState implements MlConfig, com.qualeren.sdk.ml.MachineLearningSdk {
    public final r0_2 syncStatusLiveData;
    public final MlDatabaseProxy databaseProxy;
    public final MlErrorTrackingHandler errorHandler;
    public boolean initialized;

    public MlSdkState(MochaDatabaseProvider databaseProxy, r0_2 syncStatusLiveData) {
        h_2.i(databaseProxy, "proxy");
        h_2.i(syncStatusLiveData, "syncStatusLiveData");
        this.syncStatusLiveData = syncStatusLiveData;
        this.databaseProxy = new MlDatabaseProxy(databaseProxy);
        this.errorHandler = MlErrorTrackingHandler.INSTANCE;
    }
}
