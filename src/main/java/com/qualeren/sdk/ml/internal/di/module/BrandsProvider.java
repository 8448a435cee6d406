/*
 * Builds the brand objects for AppComponent: variant 0 yields BrandInference and any other value
 * yields Brands. Both read hiLoMapModel from the component. BrandInference also reads the brands
 * field, so it depends on the Brands entry.
 */
package com.qualeren.sdk.ml.internal.di.module;

import am.l_2;

import com.qualeren.sdk.ml.MlSdkDatabase;
import com.qualeren.sdk.ml.internal.brands.BrandInference;
import com.qualeren.sdk.ml.internal.brands.Brands;
import com.qualeren.sdk.ml.internal.mapmodel.MapModel;

import zl.a_2;

public final class BrandsProvider extends l_2 implements a_2 {
    public final AppComponent component;
    public final MlSdkDatabase database;
    public final int variant;

    public BrandsProvider(MlSdkDatabase mlSdkDatabase, AppComponent appComponent, int i) {
        super(0);
        this.variant = i;
        this.database = mlSdkDatabase;
        this.component = appComponent;
    }

    @Override
    public final Object c() {
        // AppComponent passes 1 for brands and 0 for brandInference; only 0 has its own case.
        switch (this.variant) {
            case 0:
                return new BrandInference(this.database, (com.qualeren.sdk.ml.internal.brands.Brands) this.component.brands.getValue(), (MapModel) this.component.hiLoMapModel.getValue());
            default:
                return new Brands(this.database, (MapModel) this.component.hiLoMapModel.getValue(), (MapModel) this.component.hiGoMapModel.getValue());
        }
    }
}
