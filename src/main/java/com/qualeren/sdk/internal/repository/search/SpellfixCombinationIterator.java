/*
 * Builds one queue of candidate spellings per input term, then hands out combinations, one word
 * taken from each queue per step. Terms longer than three characters get a queue holding the term
 * itself followed by near matches from the table's _spellfix companion, found at a narrow distance
 * first and a wider one if that finds nothing. Every query runs in the constructor, so next and
 * hasNext only use the queues already built. next removes the words it returns, so the iterator
 * can be walked only once.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

import mq.a_2;
import mq.b_2;
import kotlin.jvm.internal.markers.KMappedMarker;
import androidx.room.RoomDatabase;
import strings.StringAppends;
import app.util.Intrinsics;

public final class SpellfixCombinationIterator implements Iterator, KMappedMarker {
    public final MochaDatabaseProvider databaseProxy;
    public final String tableName;
    public final ArrayList termQueues;

    public SpellfixCombinationIterator(MochaDatabaseProvider mochaDatabaseProvider, String tableName, Collection collection) {
        Intrinsics.checkParameterNotNull(collection, "inputTerms");
        this.databaseProxy = mochaDatabaseProvider;
        this.tableName = tableName;
        this.termQueues = new ArrayList<>();
        System.currentTimeMillis();
        for (String term : (Collection<String>) collection) {
            // Short terms are used as they are
            if (term.length() <= 3) {
                this.termQueues.add(new LinkedList((Collection) com.bumptech.glide.d_2.x1(term)));
                continue;
            }
            ArrayList queues = this.termQueues;
            // The first lookup allows edit distances up to 150; the wider lookup below allows up
            // to 300.
            Cursor cursor = querySpellfix(150, term);
            LinkedList words;
            try {
                words = queryWords(cursor, term);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    com.bumptech.glide.d_2.D(cursor, e);
                }
            }
            com.bumptech.glide.d_2.D(cursor, null);
            // No suggestions within the narrow distance: retry with a wider one
            if (words.size() == 1) {
                Cursor widerCursor = querySpellfix(300, term);
                try {
                    words = queryWords(widerCursor, term);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        com.bumptech.glide.d_2.D(widerCursor, e);
                    }
                }
                com.bumptech.glide.d_2.D(widerCursor, null);
            }
            // When the wider lookup runs, its list replaces the narrow one.
            queues.add(words);
        }
        System.currentTimeMillis();
        a_2 logger = b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        a_2.a(args);
    }

    /**
     * Returns the term as the head of the list, followed by each word column value in cursor
     * order. The term stays first, so the first next call yields the original terms. The cursor is
     * closed before returning.
     */
    public static LinkedList queryWords(Cursor cursor, String term) {
        LinkedList linkedList = new LinkedList<>();
        linkedList.add(term);
        int columnIndex = cursor.getColumnIndex("word");
        if (cursor.moveToFirst()) {
            do {
                linkedList.add(cursor.getString(columnIndex));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return linkedList;
    }

    @Override
    public final ArrayList next() {
        ArrayList arrayList = new ArrayList<>();
        for (Queue queue : (ArrayList<Queue>) this.termQueues) {
            if (!queue.isEmpty()) {
                Object removed = queue.remove();
                Intrinsics.checkExpressionValueIsNotNull(removed, "remove(...)");
                arrayList.add(removed);
            }
        }
        return arrayList;
    }

    public final Cursor querySpellfix(int maxDistance, String term) {
        RoomDatabase database = this.databaseProxy.getDatabase();
        StringBuilder builder = new StringBuilder("SELECT word FROM ");
        // Single quotes in the term are doubled so they stay inside the SQL string literal: o'neil
        // becomes o''neil. distance > 0 leaves out an exact match, which is already present as the
        // queue head.
        StringAppends.appendAll(builder, this.tableName, "_spellfix WHERE word MATCH '", term.replace("'", "''"),
                "' AND distance > 0 AND distance <= ");
        return database.query(builder.append(maxDistance).toString(), null);
    }

    @Override
    public final boolean hasNext() {
        ArrayList arrayList = this.termQueues;
        if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((Queue) it.next()).peek() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
