/*
 * Turns a suggestion response body into Suggestion objects, returning an empty list on any
 * exception instead of throwing.
 */
package com.qualeren.sdk.internal.repository.search;

import collections.EmptyList;

import com.qualeren.sdk.Suggestion;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.JsonReader;

import app.util.Intrinsics;

import okio.BufferedSource;

public final class SuggestionParser {

    public static List parseSuggestions(final ResponseBody responseBody) {
        Intrinsics.checkParameterNotNull(responseBody, "responseBody");

        BufferedSource source;
        try {
            source = responseBody.source();
        } catch (Exception e) {
            return EmptyList.INSTANCE;
        }

        ArrayList<Suggestion> list;
        try {
            JsonReader reader = JsonReader.of(source);
            list = new ArrayList<>();

            reader.beginArray();
            int idx = 0;
            // Reads only the second top-level element: for ["qu", ["quick", "quiet"], {}] it
            // yields quick and quiet; shorter arrays yield an empty list.
            while (reader.hasNext() && idx < 2) {
                // Second array contains suggestion words
                if (idx == 1) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // A nested array or object among the words throws, and the whole result
                        // becomes empty, not the words read so far.
                        String word = reader.nextString();
                        Intrinsics.checkNotNull(word);
                        list.add(new Suggestion(word));
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                }

                idx++;
            }
        } catch (Throwable th) {
            // Exceptions end in an empty list; an Error is rethrown, since only Exception is
            // caught here.
            try {
                com.bumptech.glide.d_2.D(source, th);
                throw th;
            } catch (Exception e) {
                return EmptyList.INSTANCE;
            }
        }

        try {
            com.bumptech.glide.d_2.D(source, null);
            return list;
        } catch (Exception e) {
            return EmptyList.INSTANCE;
        }
    }
}
