/*
 * Answers suggestion searches over the suggestions and suggestions_categories tables when built
 * from an o4.i0_2, holding one SuggestionInsertionAdapter per kind and an InvalidationObserver.
 * Built from a v9.w0_2 and a v9.v0_2 instead, it relays xa.c0_2 and ba.p_2 callbacks, each passed
 * through updateListeners, which remaps the window index and period id and may first replace the
 * mediaSourceListener and drmListener objects. Methods cast the Object fields to their own role's
 * types, so calling one on an instance built for another role can throw ClassCastException.
 */
package com.qualeren.sdk.internal.framework.database;

import android.database.Cursor;
import android.util.Pair;

import com.qualeren.sdk.ml.internal.di.module.CoreComponents;
import com.qualeren.sdk.ml.internal.di.module.CoreProvider;
import java.io.IOException;
import java.util.Set;
import app.scope.ComponentProvider;
import app.support.SdkHelpers;
import text.StringBuilderExtensions;
import tracking.InvalidationObserver;

public final class SuggestionRepository implements xa.c0_2, ba.p_2  {

    // The fields are shared by the suggestion DAO, the dependency holder and the playback event
    // forwarding roles of this class; each constructor fills them for one role.
    public final Object database ;
    /**
     * Database role: the kind-0 adapter for suggestions. Relay role: the receiver of the O to V
     * events, swapped by updateListeners.
     */
    public Object mediaSourceListener;
    /**
     * Database role: the kind-1 adapter for suggestions_categories. Relay role: the receiver of
     * the F to d0 events, swapped the same way.
     */
    public Object drmListener ;
    /**
     * Depending on the constructor, the InvalidationObserver, the v9.w0_2 whose e and f seed
     * replacements, this instance, or a wrapped CoreProvider.
     */
    public final Object owner;
    /** In the CoreComponents role: the provider of the Moshi instance (the same as owner). */
    public Object dependencyProvider;

    public SuggestionRepository(o4.i0_2 database) {
        this.database  = database;
        this.mediaSourceListener = new SuggestionInsertionAdapter(database, 0);
        this.drmListener = new SuggestionInsertionAdapter(database, 1);
        this.owner = new InvalidationObserver(this, database, 12);
    }

    public final SuggestionEntity[] searchSuggestions(int limit, String uidPattern) {
        // Backslash is the LIKE escape, so a literal % or _ in uidPattern needs a backslash before
        // it; e.g. "ab%" returns uids starting with ab, in ascending order, at most limit rows. A
        // null pattern binds NULL and matches no row.
        o4.l0_2 sqlstatement = o4.l0_2.f(2, "SELECT * FROM suggestions WHERE uid LIKE ? ESCAPE '\\' ORDER BY uid ASC LIMIT ?");
        if(uidPattern == null)
            sqlstatement.bindNull(1);
        else
            sqlstatement.bindString(1, uidPattern);
        sqlstatement.bindLong(2, limit);
        o4.i0_2 roomDatabase = (o4.i0_2) database;
        roomDatabase.b();
        int j = 0;
        Cursor cursor = com.bumptech.glide.c_2.w0(roomDatabase, sqlstatement, false);
        SuggestionEntity[] suggestions;
        try {
            int rowidIndex = bq.b_2.M(cursor, "rowid");
            int k = bq.b_2.M(cursor, "uid");
            int l = bq.b_2.M(cursor, "value");
            // The array is sized from the row count before reading, so no match yields an empty
            // array, not null.
            suggestions = new SuggestionEntity[cursor.getCount()];
            while (cursor.moveToNext()) {
                suggestions[j] = new SuggestionEntity(cursor.getInt(rowidIndex), cursor.isNull(k) ? ((String) (null)) : cursor.getString(k), cursor.getInt(l));
                j++;
            }
        } finally {
                // These calls sit in finally so both resources are freed even when reading a row
                // throws.
                cursor.close();
                sqlstatement.release();
        }
        return suggestions;


    }

    @Override
    public final void j0() {
    }

    @Override
    public final void F(int windowIndex, xa.w_2 mediaPeriodId) {
        // Each callback drops the event when updateListeners returns false, and it reads the field
        // only after that call, so a replacement built during the call receives the event.
        if(updateListeners(windowIndex, mediaPeriodId))
            ((ba.o_2)drmListener).f();
    }

    @Override
    public final void U(int windowIndex, xa.w_2 mediaPeriodId) {
        if(updateListeners(windowIndex, mediaPeriodId))
            ((ba.o_2)drmListener).c();
    }

    @Override
    public final void f(int windowIndex, xa.w_2 mediaPeriodId, Exception exception) {
        if(updateListeners(windowIndex, mediaPeriodId))
            ((ba.o_2)drmListener).e(exception);
    }

    @Override
    public final void h0(int windowIndex, xa.w_2 mediaPeriodId) {
        if(updateListeners(windowIndex, mediaPeriodId))
            ((ba.o_2)drmListener).b();
    }

    @Override
    public final void p(int windowIndex, xa.w_2 mediaPeriodId) {
        if(updateListeners(windowIndex, mediaPeriodId))
            ((ba.o_2)drmListener).a();
    }

    @Override
    public final void d0(int windowIndex, xa.w_2 mediaPeriodId, int state) {
        if(updateListeners(windowIndex, mediaPeriodId))
            ((ba.o_2)drmListener).d(state);
    }

    @Override
    public final void O(int windowIndex, xa.w_2 mediaPeriodId, xa.s_2 medialoaddata) {
        if(updateListeners(windowIndex, mediaPeriodId))
            ((xa.b0_2)mediaSourceListener).b(medialoaddata);
    }

    @Override
    public final void h(int windowIndex, xa.w_2 mediaPeriodId, xa.n_2 loadeventinfo, xa.s_2 medialoaddata) {
        if(updateListeners(windowIndex, mediaPeriodId))
            ((xa.b0_2)mediaSourceListener).d(loadeventinfo, medialoaddata);
    }

    @Override
    public final void k(int windowIndex, xa.w_2 mediaPeriodId, xa.n_2 loadeventinfo, xa.s_2 medialoaddata) {
        if(updateListeners(windowIndex, mediaPeriodId))
            ((xa.b0_2)mediaSourceListener).e(loadeventinfo, medialoaddata);
    }

    @Override
    public final void s(int windowIndex, xa.w_2 mediaPeriodId, xa.n_2 loadeventinfo, xa.s_2 medialoaddata, IOException exception, boolean flag) {
        if(updateListeners(windowIndex, mediaPeriodId))
            ((xa.b0_2)mediaSourceListener).g(loadeventinfo, medialoaddata, exception, flag);
    }

    @Override
    public final void q(int windowIndex, xa.w_2 mediaPeriodId, xa.n_2 loadeventinfo, xa.s_2 medialoaddata) {
        if(updateListeners(windowIndex, mediaPeriodId))
            ((xa.b0_2)mediaSourceListener).h(loadeventinfo, medialoaddata);
    }

    @Override
    public final void V(int windowIndex, xa.w_2 mediaPeriodId, xa.s_2 medialoaddata) {
        if(updateListeners(windowIndex, mediaPeriodId))
            ((xa.b0_2)mediaSourceListener).i(medialoaddata);
    }

    public final boolean updateListeners(int windowIndex, xa.w_2 mediaPeriodId) {
        Object holder = database;
        xa.w_2 childPeriodId = null;
        // A null period id skips the lookup and leaves childPeriodId null, so such events are
        // never dropped.
        if (mediaPeriodId != null) {
            v9.v0_2 mediaSourceHolder = (v9.v0_2) holder;
            // Map the period id onto the child source when the holder knows its window sequence.
            for (int index = 0; index < mediaSourceHolder.c.size(); index++) {
                if (((xa.w_2) mediaSourceHolder.c.get(index)).d == mediaPeriodId.d) {
                    childPeriodId = mediaPeriodId.b(Pair.create(mediaSourceHolder.b, mediaPeriodId.a));
                    break;
                }
            }
            // No entry of c shares the period's d value, so the event is dropped.
            if (childPeriodId == null)
                return false;
        }
        // The holder's d offsets the index; e.g. windowIndex 2 with d 3 gives 5.
        int adjustedWindowIndex = windowIndex + ((v9.v0_2) holder).d;
        xa.b0_2 mediaDispatcher = (xa.b0_2) mediaSourceListener;
        // The current object is kept only while its a equals the adjusted index and pb.c0_2.a
        // accepts its b with the new id; a replacement always starts from the owner's e.c, not
        // from the previous replacement.
        if(mediaDispatcher.a != adjustedWindowIndex || !pb.c0_2.a(mediaDispatcher.b, childPeriodId)) {
            xa.b0_2 ownerMediaDispatcher = ((v9.w0_2) owner).e;
            mediaSourceListener = new xa.b0_2(ownerMediaDispatcher.c, adjustedWindowIndex, childPeriodId);
        }
        ba.o_2 drmDispatcher = (ba.o_2) drmListener;
        // The same rule applies here, with the replacement rebuilt from the owner's f.c.
        if(drmDispatcher.a != adjustedWindowIndex || !pb.c0_2.a(drmDispatcher.b, childPeriodId)) {
            ba.o_2 ownerDrmDispatcher = ((v9.w0_2) owner).f;
            drmListener = new ba.o_2(ownerDrmDispatcher.c, adjustedWindowIndex, childPeriodId);
        }
        return true;
    }

    public final SuggestionEntity[] searchSuggestionsByCategories(int limit, String s, Set set) {
        // DISTINCT stops a suggestion filed under several requested categories from appearing more
        // than once.
        StringBuilder builder = StringBuilderExtensions.startQuery("SELECT DISTINCT s.rowid, uid, value FROM suggestions AS s JOIN suggestions_categories AS c ON s.rowid = c.rowid WHERE c.category IN (");
        int j = set.size();
        hm.f0_2.k(j, builder);
        builder.append(") AND uid LIKE ");
        builder.append("?");
        builder.append(" ESCAPE '\\' ORDER BY uid ASC LIMIT ");
        builder.append("?");
        o4.l0_2 statement = o4.l0_2.f(2 + j, builder.toString());
        // Set values bind at 1 to j, then come the pattern and the limit; e.g. two categories bind
        // at 1 and 2, leaving j at 3 for the pattern and k = 4 for the limit, which matches the 2
        // + j size.
        j = 1;
        for (Object object: set) {
            // A null element binds NULL, which IN never matches, and a non-String element throws
            // ClassCastException.
            if (object == null) {
                statement.bindNull(j);
            } else {
                statement.bindString(j, (String) object);
            }
            j++;
        }

        int k = j + 1;
        if(s == null)
            statement.bindNull(j);
        else
            statement.bindString(j, s);
        statement.bindLong(k, limit);
        o4.i0_2 roomDatabase = (o4.i0_2) database;
        roomDatabase.b();
        Cursor cursor = com.bumptech.glide.c_2.w0(roomDatabase, statement, false);
        SuggestionEntity[] suggestionEntity;
        try {
            suggestionEntity = new SuggestionEntity[cursor.getCount()];
            j = 0;
            while (cursor.moveToNext()) {
                // Columns are read by position in the select order rowid, uid, value; k and j are
                // reused as the rowid and the array slot.
                k = cursor.getInt(0);
                String v = cursor.isNull(1) ? null : cursor.getString(1);
                int l = cursor.getInt(2);

                suggestionEntity[j] = new SuggestionEntity(k, v, l);
                j++;
            }
        } finally {
            cursor.close();
            statement.release();
        }

        return suggestionEntity;
    }

    public SuggestionRepository(SdkHelpers sdkhelpers,
                                ComponentProvider componentprovider,
                                String s) {
        // Keeps the three arguments as given, with owner pointing back at this instance.
        owner = this;
        database = sdkhelpers;
        mediaSourceListener = componentprovider;
        drmListener = s;
    }

    public SuggestionRepository(CoreComponents coreComponents) {
        // The other three fields hold CoreProvider indexes 2, 0 and 1, each passed through
        // ll.b_2.b.
        this.database = this;

        this.mediaSourceListener = ll.b_2.b(new CoreProvider(coreComponents, 2));
        this.drmListener  = ll.b_2.b(new CoreProvider(coreComponents, 0));
        this.owner = ll.b_2.b(new CoreProvider(coreComponents, 1));
        this.dependencyProvider = this.owner;
    }

    public SuggestionRepository(v9.w0_2 dispatcherOwner, v9.v0_2 mediaSourceState) {
        // The listener fields start as the owner's e and f, so the first event with a different
        // adjusted index or period replaces them.
        owner = dispatcherOwner;
        mediaSourceListener = dispatcherOwner.e;
        drmListener = dispatcherOwner.f;
        database = mediaSourceState;
    }
}
