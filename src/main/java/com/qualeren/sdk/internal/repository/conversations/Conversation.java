/*
 * Models one conversation keyed by its id, with a timestamp and a list of words; equality and
 * hashing rest on the id alone.
 */
package com.qualeren.sdk.internal.repository.conversations;

import collections.CollectionUtilsKt;

import java.util.ArrayList;

import app.util.Intrinsics;

import text.StringBuilderUtils;

public final class Conversation {
    public final String id;
    /**
     * Starts at the creation time in epoch milliseconds; ConversationCache.removeExpired measures
     * expiry from this value.
     */
    public long lastUpdated;
    public final ArrayList words;

    public Conversation(String id) {
        Intrinsics.checkParameterNotNull(id, "id");
        this.id = id;
        this.lastUpdated = System.currentTimeMillis();
        this.words = new ArrayList();
    }

    public String toString() {
        long j = this.lastUpdated;
        String joinedWords = CollectionUtilsKt.joinToString(this.words, null, null, null, null, 63);
        StringBuilder append = new StringBuilder("Conversation(id='").append(this.id).append("', lastUpdated=").append(j);
        return StringBuilderUtils.appendToString(append, ", _words=", joinedWords, ")");
    }

    /**
     * Two conversations with the same id are equal even when their timestamps or words differ,
     * which matches hashCode hashing only the id.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Conversation)) {
            return false;
        }
        Conversation conversation = ((Conversation) o);
        if (!Intrinsics.safeEquals(this.id, conversation.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.id.hashCode();
    }
}
