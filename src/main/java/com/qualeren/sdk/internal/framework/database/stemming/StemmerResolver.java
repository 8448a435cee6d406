package com.qualeren.sdk.internal.framework.database.stemming;

/**
 * Picks the word stemmer for the SDK database's search tables. The database factory only keeps
 * it; no member of it is read yet.
 */
public final class StemmerResolver {
}
