/*
 * Turns one streamed diff response into a SyncDiff. The top-level object's "diff" array is decoded
 * item by item with a Moshi adapter for the given API class, and each item is sorted into inserts,
 * updates or deletes by its diff operation. "currentHash" is kept as the returned hash, and values
 * of any other field are skipped.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.api.response.SyncableResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Parses a sync diff response into a SyncDiff instance.
 */
public final class SyncDiffParser {
    public final JsonAdapter apiAdapter;

    public SyncDiffParser(Moshi moshi, Class apiClass) {
        // The adapter is built once per parser. Decoded values are cast to SyncableResponse, so
        // apiClass must implement it.
        this.apiAdapter = moshi.adapter(apiClass);
    }

    public final SyncDiff parseDiff(JsonReader jsonReader) throws IOException {

        ArrayList inserts = new ArrayList<>();
        ArrayList updates = new ArrayList<>();
        ArrayList deletes = new ArrayList<>();

        jsonReader.beginObject();
        String currentHash = null;
        fields:
        while (jsonReader.hasNext()) {

            if (jsonReader.peek() == JsonReader.Token.NAME) {

                String fieldName = jsonReader.nextName();

                if ("diff".equals(fieldName)) {
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {

                        JsonAdapter adapter = apiAdapter;

                        if (adapter == null) continue;

                        SyncableResponse object = (SyncableResponse) adapter.fromJson(jsonReader);
                        if (object == null) continue;

                        String mode = object.getDiffOperation();
                        if (mode == null) continue;

                        // Modes other than update, insert and delete are dropped. A delete keeps
                        // only its sync id, and a delete with no id is skipped; that continue
                        // moves on to the next array item.
                        switch (mode) {
                            case "update": {

                                updates.add(object);
                                break;
                            }
                            case "insert": {

                                inserts.add(object);
                                break;
                            }
                            case "delete": {

                                String uid = object.getSyncId();
                                if (uid == null) {
                                    continue;
                                }
                                deletes.add(uid);
                                break;
                            }
                        }
                    }
                    jsonReader.endArray();
                } else if ("currentHash".equals(fieldName)) {
                    currentHash = jsonReader.nextString();
                }
            } else {
                // A name that is neither "diff" nor "currentHash" leaves its value unread, so the
                // next pass sees the value token and skips it here.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();

        // currentHash stays null when the response has no "currentHash" field.
        return new SyncDiff(currentHash, inserts, updates, deletes);
    }
}
