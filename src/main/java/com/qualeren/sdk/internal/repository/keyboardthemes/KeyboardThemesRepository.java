package com.qualeren.sdk.internal.repository.keyboardthemes;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import app.keyboard.KeyboardComponents;

import app.factory.LazyProvider;

import nl.n_2;

import app.proxy.CursorUtils;

import app.util.Intrinsics;

import app.storage.StorageProvider;

public final class KeyboardThemesRepository {
    public final MochaDatabaseProvider database;
    public final StorageProvider dataStore;
    public final n_2 themeLoader;
    public final jk.g0_2 moshi = new jk.g0_2(new com.squareup.moshi.Moshi.Builder().build());

    /**
     * The theme loader is lazy, so its work runs on first access. Construction fails if
     * CursorUtils.framework is unset.
     */
    public KeyboardThemesRepository() {
        LazyProvider initializer = new LazyProvider(this, 22);
        this.themeLoader = new n_2(initializer);
        KeyboardComponents framework = CursorUtils.framework;
        if (framework == null) {
            Intrinsics.throwUninitialized("framework");
            throw null;
        }
        this.database = (MochaDatabaseProvider) framework.dbProvider;
        this.dataStore = (StorageProvider) framework.gifsProvider;
    }
}
