/*
 * Brand data object: the constructor passes the database and the hilo and higo map models to
 * h_2.i, keeping only the database.
 */
package com.qualeren.sdk.ml.internal.brands;

import com.qualeren.sdk.ml.MlSdkDatabase;
import com.qualeren.sdk.ml.internal.mapmodel.MapModel;

import app.util.h_2;

public final class Brands {
    public final MlSdkDatabase database;

    public Brands(MlSdkDatabase database, MapModel hiLoMapModel, MapModel hiGoMapModel) {
        h_2.i(database, "database");
        h_2.i(hiLoMapModel, "hiLoMapModel");
        h_2.i(hiGoMapModel, "hiGoMapModel");
        this.database = database;
    }
}
