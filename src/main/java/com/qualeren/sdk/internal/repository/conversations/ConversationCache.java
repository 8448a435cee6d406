/*
 * Holds conversations in an insertion-ordered map and drops those idle longer than the session's
 * time-to-live. The constructor needs the keyboard framework to be set up first, because it builds
 * a search text analyzer from the framework's stop-words loader and database provider.
 */
package com.qualeren.sdk.internal.repository.conversations;

import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.SessionConfig;
import com.qualeren.sdk.internal.framework.data.StopWordsLoader;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.repository.search.SearchDependencies2;
import com.qualeren.sdk.internal.repository.search.SearchTextAnalyzer;

import app.keyboard.KeyboardComponents;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.proxy.CursorUtils;

import app.util.Intrinsics;

import org.threeten.bp.Clock;

public final class ConversationCache {
    public final SessionConfig client;
    public final LinkedHashMap conversations;
    /**
     * The session ttl in milliseconds, read once at construction.
     */
    public final long expiryMillis;
    public int maxSize;
    public final SearchTextAnalyzer searchIndex;

    public ConversationCache(SessionConfig sessionConfig) {
        KeyboardComponents keyboardComponents;
        this.client = sessionConfig;
        this.conversations = new LinkedHashMap();
        this.expiryMillis = sessionConfig.ttl.toMillis();
        this.maxSize = 25;
        keyboardComponents = CursorUtils.framework;
        // Without an initialized framework the constructor throws rather than build a cache with
        // no search index.
        if (keyboardComponents != null) {
            this.searchIndex = new SearchTextAnalyzer(new SearchDependencies2((StopWordsLoader) keyboardComponents.stopWordsLoaderProvider.get(), (MochaDatabaseProvider) keyboardComponents.dbProvider));
        } else {
            Intrinsics.throwUninitialized("framework");
            throw null;
        }
    }

    /**
     * Entries are deleted through the iterator, which lets a LinkedHashMap be changed during
     * iteration without a ConcurrentModificationException.
     */
    public void removeExpired() {
        Iterator it = this.conversations.entrySet().iterator();
        while (it.hasNext()) {
            Object value = ((Map.Entry) it.next()).getValue();
            Clock clock = ImageUtils.clock;
            long currentTimeMillis2 = System.currentTimeMillis();
            // An entry expires once now reaches lastUpdated plus the ttl: with a 600000 ms ttl and
            // lastUpdated 1000000, it is removed at any now of 1600000 or more.
            if (currentTimeMillis2 >= this.expiryMillis + ((Conversation) value).lastUpdated) {
                it.remove();
            }
        }
    }
}
