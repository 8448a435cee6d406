/*
 * Maps cursor rows from a vibe search into Vibe objects for SearchExecutor. createColumns resolves
 * the column positions once per cursor, mapRow reads one row through those positions, and scoreOf
 * gives the score read from the row. moshi must be set before any row is mapped.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import collections.EmptyList;

import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.VibeTypeParser;

import java.util.List;
import java.util.Set;

import json.JsonConverter;
import java.lang.reflect.Type;
import com.squareup.moshi.internal.Util;
import app.util.Intrinsics;

public final class VibeRowMapper extends SearchExecutor {
    /**
     * The List<Vibe.Creative> type is built once and reused to decode every row's creatives JSON.
     */
    public static final Type CREATIVE_LIST_TYPE = Intrinsics.parameterizedType(List.class, Vibe.Creative.class);
    public JsonConverter moshi;

    @Override
    public final Object createColumns(Cursor cursor) {
        return new VibeColumns(cursor);
    }

    @Override
    public final double scoreOf(Object data) {
        // Returns the value that mapRow read from the score column.
        Vibe vibe = (Vibe) data;
        Intrinsics.checkParameterNotNull(vibe, "data");
        return vibe.score;
    }

    @Override
    public final Object mapRow(Cursor cursor, Object columns) {
        VibeColumns vibeColumns = (VibeColumns) columns;
        Intrinsics.checkParameterNotNull(vibeColumns, "columns");
        String uid = cursor.getString(vibeColumns.uid);
        Intrinsics.checkExpressionValueIsNotNull(uid, "getString(...)");
        String typeValue = cursor.getString(vibeColumns.type);
        // The raw type string is read without a null check and handed to VibeTypeParser.
        Vibe.Type type = VibeTypeParser.parseVibeType(typeValue);
        long lastUpdated = cursor.getLong(vibeColumns.lastUpdated);
        String title = cursor.getString(vibeColumns.title);
        String description = cursor.getString(vibeColumns.description);
        // Any non-zero integer counts as autoplay on; 0, or SQL NULL read as 0, counts as off.
        Boolean autoplayVideo = cursor.getInt(vibeColumns.autoplayVideo) != 0;
        JsonConverter moshi = this.moshi;
        List creatives = null;
        // moshi is checked on every row, even when the creatives column is NULL and needs no
        // decoding.
        if (moshi == null) {
            Intrinsics.throwUninitialized("moshi");
            throw null;
        }
        // Creatives are stored as a JSON array; a missing value maps to an empty list
        String creativesJson = cursor.getString(vibeColumns.creatives);
        if (creativesJson != null) {
            Set annotations = Util.NO_ANNOTATIONS;
            // Decoding runs only when the column holds text.
            creatives = (List) new jk.g0_2(moshi.getMoshi()).c(CREATIVE_LIST_TYPE, annotations, null).a(creativesJson);
        }
        List creativesOrEmpty = creatives == null ? EmptyList.INSTANCE : creatives;
        // score and mocha_rank are read with no null check.
        double score = cursor.getDouble(vibeColumns.score);
        int mochaRank = cursor.getInt(vibeColumns.mochaRank);
        return new Vibe(uid, type, lastUpdated, title, description, autoplayVideo, creativesOrEmpty, score, mochaRank);
    }
}
