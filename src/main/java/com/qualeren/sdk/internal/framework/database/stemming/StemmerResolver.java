package com.qualeren.sdk.internal.framework.database.stemming;

import android.content.Context;

import java.util.Locale;

/**
 * Picks the word stemmer for the SDK database's full-text search tables from the device
 * language: English text gets SQLite's built-in Porter stemmer, any other language the
 * Unicode-aware tokenizer without stemming.
 */
public final class StemmerResolver {
    public final Context context;

    public StemmerResolver(Context context) {
        this.context = context;
    }

    /** The FTS4 tokenizer clause (what follows "tokenize=") for the search tables. */
    public final String tokenizer() {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale != null ? locale.getLanguage() : "";
        return "en".equals(language) ? "porter" : "unicode61";
    }
}
