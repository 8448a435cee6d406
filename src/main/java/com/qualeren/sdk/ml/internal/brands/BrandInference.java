/*
 * Brand inference object: the constructor passes the database, the Brands object and the hilo map
 * model to h_2.i but keeps only the database.
 */
package com.qualeren.sdk.ml.internal.brands;

import com.qualeren.sdk.ml.MlSdkDatabase;
import com.qualeren.sdk.ml.internal.mapmodel.MapModel;

import app.util.h_2;

public final class BrandInference {
    public final MlSdkDatabase database;

    public BrandInference(MlSdkDatabase database, Brands brands, MapModel hiLoMapModel) {
        h_2.i(database, "database");
        h_2.i(brands, "brands");
        h_2.i(hiLoMapModel, "hiLoMapModel");
        this.database = database;
    }

}
