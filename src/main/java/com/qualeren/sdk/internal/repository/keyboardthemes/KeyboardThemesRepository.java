/*
 * Reads synced keyboard themes from the keyboard_themes table, where each theme is a JSON column
 * parsed per row by an adapter that themeLoader supplies lazily. The constructor takes the
 * database and the Moshi instance from the keyboard framework and throws when the framework is not
 * yet initialized.
 */
package com.qualeren.sdk.internal.repository.keyboardthemes;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import app.keyboard.KeyboardComponents;

import app.factory.LazyProvider;

import nl.n_2;

import app.proxy.CursorUtils;

import app.util.Intrinsics;

import app.storage.StorageProvider;

public final class KeyboardThemesRepository implements com.qualeren.sdk.MochaSdkKeyboardThemes {
    public final MochaDatabaseProvider database;
    public final com.squareup.moshi.Moshi dataStore;
    public final n_2 themeLoader;
    public final jk.g0_2 moshi = new jk.g0_2(new com.squareup.moshi.Moshi.Builder().build());

    public KeyboardThemesRepository() {
        LazyProvider initializer = new LazyProvider(this, 22);
        this.themeLoader = new n_2(initializer);
        KeyboardComponents framework = CursorUtils.framework;
        if (framework == null) {
            Intrinsics.throwUninitialized("framework");
            throw null;
        }
        this.database = (MochaDatabaseProvider) framework.dbProvider;
        this.dataStore = (com.squareup.moshi.Moshi) framework.gifsProvider;
    }

    /** Every synced theme: each keyboard_themes row's JSON read through the theme loader's adapter. */
    @Override
    public java.util.List<com.qualeren.sdk.KeyboardTheme> getAllKeyboardThemes() {
        return readThemes("SELECT json FROM keyboard_themes ORDER BY id", new Object[0]);
    }

    /** The synced theme with the uid [id], or null when there is none. */
    @Override
    public com.qualeren.sdk.KeyboardTheme getKeyboardTheme(String id) {
        java.util.List<com.qualeren.sdk.KeyboardTheme> themes = readThemes("SELECT json FROM keyboard_themes WHERE uid = ?", new Object[]{id});
        // The uid query can match several rows; only the first row the cursor yields is returned.
        return themes.isEmpty() ? null : themes.get(0);
    }

    private java.util.List<com.qualeren.sdk.KeyboardTheme> readThemes(String sql, Object[] args) {
        // The adapter is fetched before querying, even when no rows come back.
        jk.s_2<com.qualeren.sdk.internal.framework.api.response.ApiKeyboardTheme> adapter =
                (jk.s_2<com.qualeren.sdk.internal.framework.api.response.ApiKeyboardTheme>) themeLoader.getValue();
        java.util.List<com.qualeren.sdk.KeyboardTheme> themes = new java.util.ArrayList<>();
        // try-with-resources closes the cursor on every path, including when parsing a row throws;
        // an empty result gives an empty list, not null.
        try (android.database.Cursor cursor = database.getDatabase().query(sql, args)) {
            while (cursor.moveToNext()) {
                // Each row's first column is parsed into the API model and then converted to the
                // public KeyboardTheme type.
                themes.add(adapter.a(cursor.getString(0)).toKeyboardTheme());
            }
        }
        return themes;
    }
}
